package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
    private int issued;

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
        JSONObject social = socialAnswer(operationName, variables);
        if (social != null) {
            return social;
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

    // Social: the player's notifications of friend requests received and of invitations accepted,
    // by the other player's id, unread until the SDK acknowledges them.
    private final Set<String> unreadInvitations = new HashSet<>();
    private final Set<String> unreadFriends = new HashSet<>();

    /** A friend request from this player reaches the player, unread. Only a test calls this. */
    public synchronized void inviteFrom(String playerId) {
        unreadInvitations.add(playerId);
    }

    /** This player accepts the player's invitation, unread. Only a test calls this. */
    public synchronized void acceptedBy(String playerId) {
        unreadFriends.add(playerId);
    }

    private JSONObject socialAnswer(String operationName, JSONObject variables) throws JSONException {
        if ("acknowledgeInvitation".equals(operationName)) {
            return new JSONObject().put("ngpSocial_acknowledgeInvitation", acknowledge(unreadInvitations, variables));
        }
        if ("acknowledgeFriend".equals(operationName)) {
            return new JSONObject().put("ngpSocial_acknowledgeFriend", acknowledge(unreadFriends, variables));
        }
        return null;
    }

    /** Marks the listed notifications read, all or none: one that is not unread refuses the whole list. */
    private static JSONObject acknowledge(Set<String> unread, JSONObject variables) throws JSONException {
        org.json.JSONArray input = variables.getJSONArray("input");
        for (int i = 0; i < input.length(); i++) {
            String playerId = input.getJSONObject(i).getString("playerId");
            if (!unread.contains(playerId)) {
                return new JSONObject().put("__typename", "NGPSocial_AcknowledgeNotificationError")
                        .put("developerMessage", "no unread notification from " + playerId);
            }
        }
        org.json.JSONArray notifications = new org.json.JSONArray();
        for (int i = 0; i < input.length(); i++) {
            JSONObject item = input.getJSONObject(i);
            unread.remove(item.getString("playerId"));
            notifications.put(new JSONObject().put("readAt", item.opt("readAt")));
        }
        return new JSONObject().put("__typename", "NGPSocial_AcknowledgeNotificationSuccess")
                .put("notifications", notifications).put("ngpCurrentPlayer", JSONObject.NULL);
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
