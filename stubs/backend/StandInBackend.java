package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the games backend, which cannot be had here: a small GraphQL server on this machine's
 * loopback interface. It answers the operations the SDK sends (POST, JSON body with operationName and
 * variables, as the SDK's Apollo client composes it) from the state it keeps in memory, computing each
 * answer from the request and that state. A player is known by the gamer access token the SDK sends;
 * access is refused to a player no test has marked entitled ({@link #entitle}).
 *
 * Start it with {@link #start(int)} (0 takes a free port) and point the SDK at {@link #graphQlUrl()}
 * through the endpoint setting (the "graphql" preference HeaderSource reads).
 */
public final class StandInBackend {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final Set<String> entitled = new HashSet<>();
    private final Map<String, Integer> checks = new HashMap<>();
    private final Map<Long, CryptoContext> sessionKeys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int issued;
    private String lastNonce;

    private StandInBackend(HttpServer server) {
        this.server = server;
        server.createContext("/graphql", this::handle);
    }

    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        backend.server.start();
        return backend;
    }

    public String graphQlUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        server.stop(0);
    }

    /** Marks the player with this gamer access token as entitled to play. Only a test calls this. */
    public synchronized void entitle(String accessToken) {
        entitled.add(accessToken);
    }

    /**
     * The session keys of the master token with this serial number, as the key exchange that issued the
     * token leaves them with the server. Only a test calls this.
     */
    public synchronized void sessionKeys(long serialNumber, CryptoContext keys) {
        sessionKeys.put(serialNumber, keys);
    }

    /** How many access checks the player with this token has made. */
    public synchronized int accessChecks(String accessToken) {
        Integer count = checks.get(accessToken);
        return count == null ? 0 : count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(body);
            JSONObject variables = request.optJSONObject("variables");
            answer.put("data", answer(request.optString("operationName"), variables != null ? variables : new JSONObject()));
        } catch (JSONException | UnsupportedOperationException e) {
            answer = error(e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String operationName, JSONObject variables) throws JSONException {
        if ("NgpCheckAccess".equals(operationName)) {
            return new JSONObject().put("ngpCheckAccess", checkAccess(variables));
        }
        if ("WebsocketAccessToken".equals(operationName)) {
            return new JSONObject().put("ngpCreateGamingWebSocketAccessToken", websocketAccessToken(variables));
        }
        throw new UnsupportedOperationException("no operation " + operationName);
    }

    /** Grants an entitled player a renewed access token and a fresh NGP token; refuses any other. */
    private JSONObject checkAccess(JSONObject variables) throws JSONException {
        String accessToken = variables.isNull("accessToken") ? null : variables.getString("accessToken");
        if (accessToken == null || !entitled.contains(accessToken)) {
            return new JSONObject()
                    .put("__typename", "NGPAccessDeniedError")
                    .put("action", accessToken == null ? "FORCE_LOGOUT" : "NEEDS_SIGNUP")
                    .put("localizedString", new JSONObject().put("value", "This profile has no access to the game."))
                    .put("player", JSONObject.NULL);
        }
        checks.put(accessToken, accessChecks(accessToken) + 1);
        String ngpToken = "ngp-" + (++issued);
        return new JSONObject()
                .put("__typename", "NGPAccess")
                .put("ngpTokenExpirationEpoch", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS)
                .put("renewedAccessToken", new JSONObject().put("token", accessToken + "." + accessChecks(accessToken)))
                .put("limits", new JSONObject().put("__typename", "NGPLimits").put("ngpToken", ngpToken));
    }

    /**
     * Issues a gaming websocket access token for a message-security master token (Base64 of its CBOR
     * encoding) whose session keys the server holds, with a fresh random nonce encrypted to those keys;
     * refuses a token it cannot read and one whose keys it does not hold.
     */
    private JSONObject websocketAccessToken(JSONObject variables) throws JSONException {
        Map<String, Object> masterToken;
        try {
            masterToken = new MslEncoderFactory().parseObject(Base64.getMimeDecoder().decode(variables.optString("mslMasterTokenCbor")));
        } catch (MslEncoderException | IllegalArgumentException e) {
            masterToken = null;
        }
        if (masterToken == null || !(masterToken.get("serialnumber") instanceof Number)) {
            return socketTokenFailure("PASSPORT_INVALID");
        }
        long serialNumber = ((Number) masterToken.get("serialnumber")).longValue();
        CryptoContext keys = sessionKeys.get(serialNumber);
        if (keys == null) {
            return socketTokenFailure("FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN");
        }
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        lastNonce = Base64.getEncoder().encodeToString(nonce);
        try {
            return new JSONObject()
                    .put("__typename", "NGPCreateGamingWebSocketAccessTokenSuccess")
                    .put("gamingWebSocketAccessToken", "gwat-" + serialNumber + "-" + (++issued))
                    .put("nonceB64", Base64.getEncoder().encodeToString(keys.encrypt(nonce)));
        } catch (MslCryptoException e) {
            return socketTokenFailure("UNEXPECTED_INTERNAL_FAILURE");
        }
    }

    /** The nonce (Base64) of the last socket token issued, before encryption. */
    public synchronized String lastNonce() {
        return lastNonce;
    }

    private static JSONObject socketTokenFailure(String reason) throws JSONException {
        return new JSONObject().put("__typename", "NGPCreateGamingWebSocketAccessTokenFailure").put("reason", reason);
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("data", JSONObject.NULL)
                    .put("errors", new org.json.JSONArray().put(new JSONObject().put("message", String.valueOf(message))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
