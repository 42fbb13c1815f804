package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;
import f4.MslControl;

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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/**
 * Stand-in for the games backend, which cannot be had here: a small GraphQL server on this machine's
 * loopback interface. It answers the operations the SDK sends (POST, JSON body with operationName and
 * variables, as the SDK's Apollo client composes it) from the state it keeps in memory, computing each
 * answer from the request and that state. A player is known by the gamer access token the SDK sends;
 * access is refused to a player no test has marked entitled ({@link #entitle}).
 *
 * Start it with {@link #start(int)} (0 takes a free port) and point the SDK at {@link #graphQlUrl()}
 * through the endpoint setting (the "graphql" preference HeaderSource reads).
 *
 * A request may also come as a message-security message (the message format of the engine stand-in,
 * f4.MslControl): its payload is the GraphQL request, answered in a reply message. The MSL client's
 * app boot request ({@link #appBootUrl()}) is acknowledged with the device identity it names, and the
 * client-logging uploads ({@link #loggingUrl()}, MSL messages whose payload is an envelope of events) are
 * kept and acknowledged with the number of events received.
 */
public final class StandInBackend {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final Set<String> entitled = new HashSet<>();
    private final Map<String, Integer> checks = new HashMap<>();
    private final Map<String, JSONObject> slots = new LinkedHashMap<>();
    private final Set<String> features = new HashSet<>();
    private final java.util.List<JSONObject> configRequests = new java.util.ArrayList<>();
    private boolean trial;
    private final Map<String, Object> links = new HashMap<>();
    private final Set<String> devices = new HashSet<>();
    private final Set<String> pushTokens = new HashSet<>();
    private int issued;
    private int snapshots;
    private final Map<Long, CryptoContext> sessionKeys = new java.util.concurrent.ConcurrentHashMap<>();
    private final MslControl.ReceivingEntity msl = new MslControl.ReceivingEntity("backend", sessionKeys);
    private final SecureRandom random = new SecureRandom();
    private String lastNonce;
    private final java.util.List<JSONObject> uploads = new java.util.ArrayList<>();
    private final Map<String, String> socketTokens = new HashMap<>();
    private StandInSocket socket;
    private final StandInDiscovery discovery = new StandInDiscovery();

    private StandInBackend(HttpServer server) {
        this.server = server;
        server.createContext("/graphql", this::handle);
        server.createContext("/appboot", this::appBoot);
        server.createContext("/logging", this::logging);
        server.createContext("/help", this::help);
        server.createContext("/acs", this::acs);
    }

    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        backend.server.start();
        return backend;
    }

    /** This server's URL for the path. */
    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public String graphQlUrl() {
        return url("/graphql");
    }

    public String appBootUrl() {
        return url("/appboot");
    }

    public String loggingUrl() {
        return url("/logging");
    }

    /** The client-logging envelopes uploaded so far, oldest first. */
    public synchronized java.util.List<JSONObject> uploads() {
        return new java.util.ArrayList<>(uploads);
    }

    /** Whether the device with this identity has sent a message-security message. */
    public synchronized boolean heardFrom(String entityIdentity) {
        return devices.contains(entityIdentity);
    }

    public void stop() {
        server.stop(0);
        synchronized (this) {
            if (socket != null) socket.stop();
        }
    }

    /** The game websocket's URL (for the "websocket" endpoint preference); the socket starts on first call. */
    public synchronized String webSocketUrl() throws IOException {
        if (socket == null) socket = new StandInSocket(this);
        return socket.url();
    }

    /** Publishes a real-time topic's data to the websocket connections subscribed to it; how many got it. Only a test calls this. */
    public int publish(String topic, JSONObject payload) throws JSONException {
        StandInSocket open;
        synchronized (this) {
            open = socket;
        }
        return open == null ? 0 : open.publish(topic, payload);
    }

    /** Whether [tag] is the signature (Base64) of the nonce issued with the socket access token [token], under its session keys. */
    synchronized boolean socketTokenValid(String token, String tag) {
        return !tag.isEmpty() && tag.equals(socketTokens.get(token));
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

    /** Forgets the session keys of every master token issued so far, as a server that lost them does. Only a test calls this. */
    public void forgetSessionKeys() {
        sessionKeys.clear();
    }

    /** Whether the server holds session keys for the master token with this serial number. */
    public boolean holdsSessionKeys(long serialNumber) {
        return sessionKeys.containsKey(serialNumber);
    }

    /** How many access checks the player with this token has made. */
    public synchronized int accessChecks(String accessToken) {
        Integer count = checks.get(accessToken);
        return count == null ? 0 : count;
    }

    /** Switches a feature namespace (SOCIAL, GUEST, KIDS_PROFILE, ...) on in the SDK config. Only a test calls this. */
    public synchronized void enableFeature(String namespace) {
        features.add(namespace);
    }

    /** Starts the player's trial of the current game. Only a test calls this. */
    public synchronized void startTrial() {
        trial = true;
    }

    /** A game the discovery pages show beside the current one. Only a test calls this. */
    public synchronized void addGame(int gameId, String title) {
        discovery.addGame(gameId, title);
    }

    /** The device parameters of each SDK config request so far, oldest first. */
    public synchronized java.util.List<JSONObject> configRequests() {
        return new java.util.ArrayList<>(configRequests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject request;
        try {
            request = new JSONObject(body);
        } catch (JSONException e) {
            respond(exchange, error(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!request.has("headerdata")) {
            respond(exchange, graphQl(request, null).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        respond(exchange, receive(request, new MslControl.ReceivingEntity.Application() {
            private boolean signedIn;

            @Override
            public byte[] answer(byte[] payload) throws Exception {
                JSONObject answer = graphQl(new JSONObject(new String(payload, StandardCharsets.UTF_8)), sender(request));
                // A sign-in that found its account, a guest account made, or the account of the device's CLCS
                // sign-in read, authenticates the message's user.
                JSONObject data = answer.optJSONObject("data");
                signedIn |= data != null && data.optJSONObject("account") != null;
                for (String login : new String[] {"ngpLogin", "ngpSSOLogin", "ngpSignupGuestAccount"}) {
                    signedIn |= data != null && data.optJSONObject(login) != null && data.getJSONObject(login).has("account");
                }
                return answer.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public boolean authenticatedUser() {
                return signedIn;
            }
        }));
    }

    private JSONObject graphQl(JSONObject request, String sender) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject variables = request.optJSONObject("variables");
            answer.put("data", answer(request.optString("operationName"), variables != null ? variables : new JSONObject(), sender));
        } catch (JSONException | UnsupportedOperationException e) {
            answer = error(e.getMessage());
        }
        return answer;
    }

    private String sender(JSONObject message) throws JSONException {
        return message.getJSONObject("headerdata").getString("sender");
    }

    /** The reply to an MSL message: the key exchange, the error header or the application's answer, as f4.MslControl frames them. */
    private byte[] receive(JSONObject message, MslControl.ReceivingEntity.Application application) throws IOException {
        try {
            synchronized (this) {
                devices.add(sender(message));
            }
            return msl.receive(message, application).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return error(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    private void appBoot(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer;
        try {
            answer = new JSONObject().put("esn", new JSONObject(body).getString("esn"));
        } catch (JSONException e) {
            answer = error(e.getMessage());
        }
        respond(exchange, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void logging(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] answer;
        try {
            answer = receive(new JSONObject(body), payload -> {
                JSONObject envelope = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                int received = envelope.getJSONArray("events").length();
                synchronized (this) {
                    uploads.add(envelope);
                }
                return new JSONObject().put("received", received).toString().getBytes(StandardCharsets.UTF_8);
            });
        } catch (JSONException e) {
            answer = error(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        }
        respond(exchange, answer);
    }

    /** The help page of the game and version that the help URL names. */
    private void help(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        byte[] page = ("<html><body><h1>Help</h1><p>" + (query == null ? "" : query.replace("<", "&lt;"))
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static void respond(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String operationName, JSONObject variables, String sender) throws JSONException {
        if ("NgpCheckAccess".equals(operationName)) {
            return new JSONObject().put("ngpCheckAccess", checkAccess(variables));
        }
        if ("NgpProgressGetSlotIds".equals(operationName)) {
            return new JSONObject().put("ngpProgress_slots", slotIds());
        }
        if ("NgpProgressReadSlot".equals(operationName)) {
            return new JSONObject().put("ngpProgress_slot", readSlot(variables.getString("slotName")));
        }
        if ("NgpProgressSaveSlot".equals(operationName)) {
            return new JSONObject().put("ngpProgress_saveSlot", saveSlot(variables));
        }
        if ("NgpProgressDeleteSlot".equals(operationName)) {
            return new JSONObject().put("ngpProgress_deleteSlot", deleteSlot(variables));
        }
        if ("NgpSdkConfig".equals(operationName)) {
            return new JSONObject().put("ngpSdkConfig", sdkConfig(variables));
        }
        if ("NgpInGameConfig".equals(operationName)) {
            return new JSONObject().put("ngpInGameConfig", inGameConfig(variables.optJSONArray("params")));
        }
        if ("NgpCurrentPlatformGame".equals(operationName)) {
            return new JSONObject().put("ngpCurrentPlatformGame", currentGame());
        }
        if ("NgpLinkSharingGenerateLink".equals(operationName)) {
            return new JSONObject().put("ngpLinks_generateLink", generateLink(variables.getJSONObject("input")));
        }
        if ("NgpLinkSharingGetLinkContext".equals(operationName)) {
            return new JSONObject().put("ngpLinks_getLinkContext", linkContext(variables.getString("url")));
        }
        if ("WebsocketAccessToken".equals(operationName)) {
            return new JSONObject().put("ngpCreateGamingWebSocketAccessToken", websocketAccessToken(variables));
        }
        if (operationName.startsWith("CLCS")) {
            return clcsAnswer(operationName, variables, sender);
        }
        JSONObject social = socialAnswer(operationName, variables);
        if (social != null) {
            return social;
        }
        if ("NgpPlayerAcknowledgeEnforcement".equals(operationName)) {
            String enforcementId = variables.getString("enforcementId");
            return new JSONObject().put("ngpPlayer_acknowledgeEnforcement", warnings.remove(enforcementId)
                    ? new JSONObject().put("__typename", "NGPPlayer_AcknowledgeEnforcementSuccess")
                            .put("acknowledgedEnforcement", new JSONObject().put("enforcementId", enforcementId))
                    : new JSONObject().put("__typename", "NGPPlayer_AcknowledgeEnforcementError").put("message", "no warning " + enforcementId));
        }
        if ("NotificationsConfiguration".equals(operationName)) {
            return new JSONObject().put("ngpCurrentGameNotificationsConfiguration",
                    new JSONObject().put("firebaseConfig", firebaseConfig()));
        }
        if ("NgpRegisterPushConsent".equals(operationName)) {
            pushTokens.add(variables.getString("pushDeviceToken"));
            return new JSONObject().put("registerPushConsent", consentInfos(true));
        }
        if ("NgpRevokePushConsent".equals(operationName)) {
            return new JSONObject().put("revokePushConsent", consentInfos(pushTokens.remove(variables.getString("pushDeviceToken"))));
        }
        if ("HelpMetadata".equals(operationName)) {
            JSONObject input = variables.getJSONObject("input");
            String url = url("/help?game=")
                    + java.net.URLEncoder.encode(input.getString("gameId"), StandardCharsets.UTF_8)
                    + "&version=" + java.net.URLEncoder.encode(input.optString("gameAppVersion"), StandardCharsets.UTF_8);
            return new JSONObject().put("helpMetadata", new JSONObject().put("url", url));
        }
        JSONObject pages = discovery.answer(operationName, variables);
        if (pages != null) {
            return pages;
        }
        JSONObject account = accountAnswer(operationName, variables, sender);
        if (account != null) {
            return account;
        }
        JSONObject handle = handleAnswer(operationName, variables, sender);
        if (handle != null) {
            return handle;
        }
        JSONObject progression = progressionAnswer(operationName, variables, sender);
        if (progression != null) {
            return progression;
        }
        JSONObject signup = signupAnswer(operationName, variables);
        if (signup != null) {
            return signup;
        }
        JSONObject player = playerAnswer(operationName, variables, sender);
        if (player != null) {
            return player;
        }
        throw new UnsupportedOperationException("no operation " + operationName);
    }

    // Synthetic tests: each test's number of cells, and each device's cell in each test (by test id).
    private final Map<Integer, Integer> syntheticTests = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Integer>> syntheticCells = new HashMap<>();
    // The authorization codes vended, and the player each was vended for.
    private final Map<String, String> authorizationCodes = new HashMap<>();

    /** The server runs a synthetic test with this many cells. Only a test calls this. */
    public synchronized void defineSyntheticTest(int testId, int cells) {
        syntheticTests.put(testId, cells);
    }

    /** The player an authorization code was vended for, or null for a code this server never vended. */
    public synchronized String authorizationCodePlayer(String code) {
        return authorizationCodes.get(code);
    }

    /**
     * The synthetic allocation (AllocateSyntheticTests: each device keeps its cell of each test; a
     * device new to a test takes the next cell in turn, and a new install is allocated again), the
     * current player's environment (NgpCurrentPlayerEnvironment: the player of the profile the device
     * switched to, a test player of this server's non-production environment) and the player's
     * authorization code (NgpVendPlayerAuthorizationCode: a new code for that player); null for
     * another operation.
     */
    private JSONObject playerAnswer(String operationName, JSONObject variables, String sender) throws JSONException {
        String guid = sender != null ? switchedProfiles.get(sender) : null;
        switch (operationName) {
            case "AllocateSyntheticTests": {
                JSONObject appData = variables.getJSONObject("appData");
                String device = sender != null ? sender : "device-" + appData.optString("osVersion") + "-" + appData.optString("appVersion");
                org.json.JSONArray allocations = new org.json.JSONArray();
                for (Map.Entry<Integer, Integer> test : syntheticTests.entrySet()) {
                    Map<String, Integer> cells = syntheticCells.computeIfAbsent(test.getKey(), key -> new LinkedHashMap<>());
                    if ("NEW_INSTALL".equals(appData.optString("appVersionState"))) {
                        cells.remove(device);
                    }
                    int cell = cells.computeIfAbsent(device, key -> cells.size() % test.getValue() + 1);
                    allocations.put(new JSONObject().put("testId", test.getKey()).put("cell", cell));
                }
                return new JSONObject().put("allocateSyntheticTests", allocations);
            }
            case "NgpCurrentPlayerEnvironment":
                return new JSONObject().put("ngpCurrentPlayer", guid == null ? JSONObject.NULL : new JSONObject()
                        .put("id", "gamer-" + guid).put("testPlayer", true)
                        .put("environment", new JSONObject().put("environmentId", "stand-in-" + server.getAddress().getPort())
                                .put("environmentName", "stand-in").put("productionEnvironment", false)));
            case "NgpVendPlayerAuthorizationCode": {
                JSONObject outcome;
                if (guid == null) {
                    outcome = new JSONObject().put("__typename", "NGPVendPlayerAuthorizationCodeError").put("description", "No player is signed in.");
                } else {
                    byte[] code = new byte[12];
                    random.nextBytes(code);
                    String value = Base64.getUrlEncoder().withoutPadding().encodeToString(code);
                    authorizationCodes.put(value, "gamer-" + guid);
                    outcome = new JSONObject().put("__typename", "NGPVendPlayerAuthorizationCodeSuccess").put("code", value);
                }
                return new JSONObject().put("ngpVendPlayerAuthorizationCode", outcome);
            }
            default:
                return null;
        }
    }

    private String firebaseProjectNumber;

    /**
     * The push messaging project of the current game (game 1), made on the first request: its
     * project number, and the app id and API key derived from it.
     */
    private JSONObject firebaseConfig() throws JSONException {
        if (firebaseProjectNumber == null) {
            firebaseProjectNumber = Long.toString(100_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 900_000_000_000L);
        }
        return new JSONObject().put("__typename", "NGPMessaging_FirebaseConfig")
                .put("clientInfo", new JSONObject()
                        .put("currentApiKey", "key-" + crc32(firebaseProjectNumber))
                        .put("mobileSdkAppId", "1:" + firebaseProjectNumber + ":android:1")
                        .put("androidPackageName", "game.1"))
                .put("projectInfo", new JSONObject().put("projectId", "game-1").put("projectNumber", firebaseProjectNumber));
    }

    /** The in-game config for the game's custom context: each pair sets its key over an empty base config. */
    private static JSONObject inGameConfig(org.json.JSONArray params) throws JSONException {
        JSONObject config = new JSONObject();
        for (int i = 0; params != null && i < params.length(); i++) {
            config.put(params.getJSONObject(i).getString("key"), params.getJSONObject(i).opt("value"));
        }
        return new JSONObject().put("overriddenInGameConfig", config);
    }

    /** Whether the device's token is registered for pushes (its player consented). */
    public synchronized boolean pushRegistered(String pushDeviceToken) {
        return pushTokens.contains(pushDeviceToken);
    }

    /** A push consent answer: one info, successful or not (revoking a token that was never registered). */
    private static JSONObject consentInfos(boolean success) throws JSONException {
        return new JSONObject().put("infos", new org.json.JSONArray().put(new JSONObject().put("success", success)));
    }

    /** Keeps the payload under a new link on this server and answers the link. */
    private JSONObject generateLink(JSONObject input) throws JSONException {
        String url = url("/links/" + (links.size() + 1));
        links.put(url, input.opt("payload") == null ? JSONObject.NULL : input.get("payload"));
        return new JSONObject().put("__typename", "NGPLinks_GenerateLinkSuccess")
                .put("link", new JSONObject().put("url", url));
    }

    /** The payload kept under a link this server generated; an error for any other url. */
    private JSONObject linkContext(String url) throws JSONException {
        if (!links.containsKey(url)) {
            return new JSONObject().put("__typename", "NGPLinks_LinkNotFoundError").put("developerMessage", "No link " + url);
        }
        return new JSONObject().put("__typename", "NGPLinks_GetLinkContextSuccess")
                .put("link", new JSONObject().put("player", JSONObject.NULL).put("payload", links.get(url)));
    }

    /** Grants an entitled player a renewed access token and a fresh NGP token; refuses any other. */
    private JSONObject checkAccess(JSONObject variables) throws JSONException {
        String sent = variables.isNull("accessToken") ? null : variables.getString("accessToken");
        // A renewed token stands for the player of the token it renewed.
        String accessToken = sent == null ? null : renewedTokens.getOrDefault(sent, sent);
        JSONObject enforcement = accessToken == null ? null : enforcement();
        if (accessToken == null || !entitled.contains(accessToken) || enforcement != null) {
            return new JSONObject()
                    .put("__typename", "NGPAccessDeniedError")
                    .put("action", accessToken == null ? "FORCE_LOGOUT" : enforcement != null ? enforcement.remove("action") : "NEEDS_SIGNUP")
                    .put("localizedString", new JSONObject().put("value", enforcement != null ? enforcement.remove("message")
                            : "This profile has no access to the game."))
                    .put("player", enforcement == null ? JSONObject.NULL : new JSONObject().put("activeEnforcement", enforcement));
        }
        checks.put(accessToken, accessChecks(accessToken) + 1);
        String ngpToken = "ngp-" + (++issued);
        String renewed = accessToken + "." + accessChecks(accessToken);
        renewedTokens.put(renewed, accessToken);
        return new JSONObject()
                .put("__typename", "NGPAccess")
                // The real clock (java.time, which a test's paused clock does not reach), as the SDK reads it.
                .put("ngpTokenExpirationEpoch", java.time.Instant.now().getEpochSecond() + TOKEN_LIFETIME_SECONDS)
                .put("renewedAccessToken", new JSONObject().put("token", renewed))
                .put("limits", new JSONObject().put("__typename", "NGPLimits").put("ngpToken", ngpToken));
    }

    // Social: the player's notifications of friend requests received and of invitations accepted,
    // by the other player's id, unread until the SDK acknowledges them.
    private final Set<String> unreadInvitations = new HashSet<>();
    private final Set<String> unreadFriends = new HashSet<>();
    // When the SDK acknowledged each, by the other player's id.
    private final Map<String, Object> invitationsReadAt = new HashMap<>();
    private final Map<String, Object> friendsReadAt = new HashMap<>();

    /** A friend request from this player reaches the player, unread. Only a test calls this. */
    public synchronized void inviteFrom(String playerId) {
        unreadInvitations.add(playerId);
        pendingInvitations.add(playerId);
    }

    // The player's social graph: other players' handles, friends, blocked players, invitations not yet
    // answered and who is online.
    private final Map<String, String> handles = new HashMap<>();
    private final Set<String> friends = new LinkedHashSet<>();
    private final Set<String> blocks = new LinkedHashSet<>();
    private final Set<String> pendingInvitations = new HashSet<>();
    private final Set<String> sentInvitations = new HashSet<>();
    private final Set<String> online = new HashSet<>();

    // Moderation: the warnings that stand for the player, by enforcement id, until the player acknowledges them.
    private final Set<String> warnings = new HashSet<>();

    /** A warning with this enforcement id stands for the player. Only a test calls this. */
    public synchronized void warn(String enforcementId) {
        warnings.add(enforcementId);
    }

    // A suspension of the player: its enforcement id and the second (epoch) it ends, or null.
    private String suspensionId;
    private long suspendedUntil;
    // Each access token a check renewed, and the token of the player it renewed.
    private final Map<String, String> renewedTokens = new HashMap<>();

    /** The player is suspended until this second (epoch) under this enforcement id. Only a test calls this. */
    public synchronized void suspend(String enforcementId, long untilEpochSecond) {
        suspensionId = enforcementId;
        suspendedUntil = untilEpochSecond;
    }

    /**
     * The enforcement in force for the player, with the check's denied action and message: a
     * suspension until its end, else a warning not yet acknowledged; null for none.
     */
    private JSONObject enforcement() throws JSONException {
        long now = java.time.Instant.now().getEpochSecond();
        if (suspensionId != null && now < suspendedUntil) {
            return new JSONObject().put("__typename", "NGPEnforcement_Suspension").put("enforcementId", suspensionId)
                    .put("restrictedUntil", java.time.Instant.ofEpochSecond(suspendedUntil).toString())
                    .put("action", "PROFILE_SUSPENDED").put("message", "You cannot play until " + java.time.Instant.ofEpochSecond(suspendedUntil) + ".");
        }
        if (!warnings.isEmpty()) {
            String enforcementId = warnings.iterator().next();
            return new JSONObject().put("__typename", "NGPEnforcement_Warning").put("enforcementId", enforcementId)
                    .put("action", "PROFILE_WARNED").put("message", "Warning " + enforcementId + ": keep to the community rules.");
        }
        return null;
    }

    /** Another player with this game handle exists. Only a test calls this. */
    public synchronized void addPlayer(String playerId, String handle, boolean isOnline) {
        handles.put(playerId, handle);
        if (isOnline) {
            online.add(playerId);
        }
    }

    /** The player and this one are friends. Only a test calls this. */
    public synchronized void befriend(String playerId) {
        friends.add(playerId);
    }

    // Moderation reports against other players, by player: the reasons given, in order.
    private final Map<String, java.util.List<String>> reports = new HashMap<>();

    /** The reasons each report against this player gave. */
    public synchronized java.util.List<String> reportsAgainst(String playerId) {
        return reports.getOrDefault(playerId, java.util.Collections.emptyList());
    }

    /** Whether the player blocked this one. */
    public synchronized boolean blocked(String playerId) {
        return blocks.contains(playerId);
    }

    /** A player with the player's relation to them: friendship, block and whether they are online. */
    private JSONObject player(String playerId) throws JSONException {
        String friendship = friends.contains(playerId) ? "FRIENDS" : sentInvitations.contains(playerId) ? "SENT_FRIEND_INVITE"
                : pendingInvitations.contains(playerId) ? "RECEIVED_FRIEND_INVITE" : "NONE";
        return new JSONObject().put("__typename", "NGPPlayer").put("id", playerId)
                .put("publicIdentity", new JSONObject().put("handle", new JSONObject().put("fullHandle", handles.get(playerId))))
                .put("profileIcon", JSONObject.NULL)
                .put("presence", new JSONObject().put("status", online.contains(playerId) ? "ONLINE" : "OFFLINE").put("app", JSONObject.NULL).put("activeAt", JSONObject.NULL))
                .put("socialEvidence", new org.json.JSONArray())
                .put("block", new JSONObject().put("status", blocks.contains(playerId) ? "BLOCKED" : "NONE").put("createdAt", JSONObject.NULL))
                .put("friendship", new JSONObject().put("status", friendship));
    }

    /**
     * The list of these players; with {@code unread}, each item's notification was read when the SDK
     * acknowledged it, or when the relation began for one that was never unread (null: unread).
     */
    private JSONObject currentPlayer(String list, Set<String> players, String playerKey, Set<String> unread, Map<String, Object> readAt) throws JSONException {
        org.json.JSONArray items = new org.json.JSONArray();
        for (String playerId : players) {
            JSONObject item = new JSONObject().put("createdAt", "2026-01-01T00:00:00Z").put(playerKey, player(playerId));
            items.put(unread == null ? item : item.put("readAt", unread.contains(playerId) ? JSONObject.NULL : readAt.getOrDefault(playerId, item.get("createdAt"))));
        }
        return currentPlayer(list, items);
    }

    /** The signed-in player holding this list. */
    private static JSONObject currentPlayer(String list, org.json.JSONArray items) throws JSONException {
        return new JSONObject().put("__typename", "NGPCurrentPlayer").put("id", "me").put(list, items);
    }

    /** The friendship, block and presence operations, answered from the social graph above. */
    private JSONObject graphAnswer(String operationName, JSONObject variables) throws JSONException {
        switch (operationName) {
            case "NgpFriendshipFriends":
                return new JSONObject().put("ngpCurrentPlayer", currentPlayer("friendships", friends, "player", unreadFriends, friendsReadAt));
            case "NgpPlayerPrivacyBlocks":
                return new JSONObject().put("ngpCurrentPlayer", currentPlayer("blocks", blocks, "player", null, null));
            case "NgpFriendshipInvitationsReceived":
                return new JSONObject().put("ngpCurrentPlayer", currentPlayer("friendshipReceivedInvitations", pendingInvitations, "sender", unreadInvitations, invitationsReadAt));
            case "NgpFriendshipRecommendedFriends": {
                // The players of this game the player has no relation with yet.
                org.json.JSONArray recommendations = new org.json.JSONArray();
                for (String playerId : handles.keySet()) {
                    if (!friends.contains(playerId) && !blocks.contains(playerId) && !sentInvitations.contains(playerId) && !pendingInvitations.contains(playerId)) {
                        recommendations.put(new JSONObject().put("recommendationReason", "GAME_INTERACTION").put("player", player(playerId)));
                    }
                }
                return new JSONObject().put("ngpCurrentPlayer", currentPlayer("friendshipRecommendations", recommendations));
            }
            case "NgpFriendshipReportPlayer": {
                // A report is taken for a known player with at least one reason.
                JSONObject request = variables.getJSONObject("input");
                String playerId = request.optString("playerUCID");
                StringBuilder reasons = new StringBuilder();
                if (request.optBoolean("isInappropriateGameHandle")) {
                    reasons.append("handle ");
                }
                if (request.optBoolean("isInappropriateBehavior")) {
                    reasons.append("behavior ");
                }
                boolean taken = handles.containsKey(playerId) && reasons.length() > 0;
                if (taken) {
                    reports.computeIfAbsent(playerId, k -> new java.util.ArrayList<>()).add(reasons.append(request.optString("reason")).toString());
                }
                return new JSONObject().put("reportPlayer", new JSONObject().put("__typename", "GameModerationResponse").put("isSuccess", taken));
            }
            case "NgpPlayerByHandle": {
                String handle = variables.getJSONObject("handle").optString("handle");
                for (Map.Entry<String, String> known : handles.entrySet()) {
                    if (handle.equals(known.getValue())) {
                        return new JSONObject().put("ngpPlayer", player(known.getKey()));
                    }
                }
                return new JSONObject().put("ngpPlayer", new JSONObject().put("__typename", "NGPPlayerNotFoundError").put("playerId", handle)
                        .put("localizedDescription", new JSONObject().put("value", "no player " + handle)));
            }
            case "NgpPlayerPrivacyAddBlock": {
                String playerId = variables.getJSONObject("input").getString("playerId");
                if (!handles.containsKey(playerId)) {
                    return new JSONObject().put("ngpPlayerPrivacy_addPlayerBlock", new JSONObject()
                            .put("__typename", "NGPPlayerPrivacy_PlayerNotFoundError").put("description", "no player " + playerId));
                }
                blocks.add(playerId);
                friends.remove(playerId);
                return new JSONObject().put("ngpPlayerPrivacy_addPlayerBlock", new JSONObject()
                        .put("__typename", "NGPPlayerPrivacy_AddPlayerBlockSuccess").put("blockedId", playerId));
            }
            case "NgpPlayerPrivacyRemoveBlock": {
                String playerId = variables.getJSONObject("input").getString("playerId");
                JSONObject outcome = blocks.remove(playerId)
                        ? new JSONObject().put("__typename", "NGPPlayerPrivacy_RemovePlayerBlockSuccess").put("unblockedId", playerId)
                        : new JSONObject().put("__typename", "NGPPlayerPrivacy_PlayerBlockNotFoundError").put("description", "not blocked");
                return new JSONObject().put("ngpPlayerPrivacy_removePlayerBlock", outcome);
            }
            case "NgpFriendshipSendInvitation": {
                String receiverId = variables.getJSONObject("input").getString("receiverId");
                JSONObject outcome = !handles.containsKey(receiverId)
                        ? new JSONObject().put("__typename", "NGPFriendship_SendInvitationError").put("description", "no player " + receiverId)
                        : friends.contains(receiverId)
                        ? new JSONObject().put("__typename", "NGPFriendship_FriendshipAlreadyExistsError").put("description", "already friends")
                        : !sentInvitations.add(receiverId)
                        ? new JSONObject().put("__typename", "NGPFriendship_DuplicateInvitationError").put("description", "already invited")
                        : new JSONObject().put("__typename", "NGPFriendship_SendInvitationSuccess").put("receiverId", receiverId);
                return new JSONObject().put("ngpFriendship_sendInvitation", outcome);
            }
            case "NgpFriendshipAcceptInvitation": {
                String senderId = variables.getJSONObject("input").getString("senderId");
                if (!pendingInvitations.remove(senderId)) {
                    return new JSONObject().put("ngpFriendship_acceptInvitation", new JSONObject()
                            .put("__typename", "NGPFriendship_InvitationNotFoundError").put("description", "no invitation"));
                }
                friends.add(senderId);
                return new JSONObject().put("ngpFriendship_acceptInvitation", new JSONObject()
                        .put("__typename", "NGPFriendship_AcceptInvitationSuccess").put("senderId", senderId));
            }
            case "NgpFriendshipRemoveFriend": {
                String playerId = variables.getJSONObject("input").getString("playerId");
                JSONObject outcome = friends.remove(playerId)
                        ? new JSONObject().put("__typename", "NGPFriendship_RemoveFriendSuccess").put("playerId", playerId)
                        : new JSONObject().put("__typename", "NGPFriendship_FriendshipNotFoundError").put("description", "not a friend");
                return new JSONObject().put("ngpFriendship_removeFriend", outcome);
            }
            case "NgpPlayersPresence": {
                org.json.JSONArray ids = variables.getJSONArray("userIds");
                org.json.JSONArray players = new org.json.JSONArray();
                for (int i = 0; i < ids.length(); i++) {
                    String playerId = ids.getString(i);
                    players.put(handles.containsKey(playerId)
                            ? new JSONObject().put("__typename", "NGPPlayer").put("id", playerId).put("presence", new JSONObject()
                                    .put("status", online.contains(playerId) ? "ONLINE" : "OFFLINE").put("activeAt", JSONObject.NULL)
                                    .put("app", JSONObject.NULL).put("isPlayingSameGame", true))
                            : new JSONObject().put("__typename", "NGPPlayerNotFoundError").put("playerId", playerId)
                                    .put("localizedDescription", new JSONObject().put("value", "no such player")));
                }
                return new JSONObject().put("ngpPlayers", players);
            }
            default:
                return null;
        }
    }

    /** This player accepts the player's invitation: they are friends, unread. Only a test calls this. */
    public synchronized void acceptedBy(String playerId) {
        unreadFriends.add(playerId);
        friends.add(playerId);
    }

    /**
     * The server-driven screens (CLCS), each built from its server state. The login interstitial
     * ("loginMobile") is a dialog asking for an email and a password that a button submits; a right
     * pair signs its account in on the device's session and answers the signed-in dialog naming the email,
     * whose button saves the login (the account, for the client to read its profiles) and goes to the
     * profiles; a wrong one answers the form again with its error. Any other
     * interstitial is a full-screen page naming its context, whose button submits "continue"; the
     * answer is the page that says it is done. The payment interstitial ("payment") is a dialog with a
     * card form asking for a date of birth below a banner of an offer counting down ten minutes, whose button encrypts the card with this server's key and
     * submits it with the date (a link shows why it asks for the date), and whose "Not now" link below a divider closes the flow; no payment is
     * taken here (billing is not rebuilt), so the answer always says the card was not charged. The plan
     * interstitial ("plan") is a dialog with a "Most popular" tag (with a flag icon) over two plan radios and a plan card, and a checkbox agreeing
     * to the plan's terms, whose button group's first button submits the plan chosen with the agreement (refused without it) and
     * second closes the flow; the answer thanks for it in a toast that closes the flow after a second. The UPI
     * interstitial ("upi") is a dialog with a UPI form (two apps, each suggesting its handles, and a help dialog) whose button submits the
     * app and the UPI id; no payment is asked for here, so the answer says so for that id, with a button that closes the flow
     * when pressed or when its countdown of three seconds ends. A state
     * is restored by building its screen again.
     */
    private JSONObject clcsAnswer(String operationName, JSONObject variables, String sender) throws JSONException {
        switch (operationName) {
            case "CLCSGetMetric":
                return new JSONObject().put("metric", new JSONObject().put("__typename", "CLCSMetric")
                        .put("listener", clcsScreen(variables.getString("context"))));
            case "CLCSRestoreState":
                return new JSONObject().put("state", new JSONObject().put("__typename", "CLCSState")
                        .put("listener", clcsScreen(variables.getString("deepLinkParams"))));
            case "CLCSSubmitAction":
                String state = variables.getString("context");
                String next;
                if (state.startsWith("loginMobile") && variables.getString("actionId").equals("signin")) {
                    Map<String, String> login = new HashMap<>();
                    org.json.JSONArray params = variables.getJSONArray("queryParams");
                    for (int i = 0; i < params.length(); i++) {
                        login.put(params.getJSONObject(i).optString("key"), params.getJSONObject(i).getJSONObject("value").optString("stringValue"));
                    }
                    if (login.get("email") == null) {
                        throw new JSONException("no email sent");
                    }
                    // The account of a right email and password is signed in on the device's session.
                    if (!passwords.containsKey(login.get("email"))) {
                        next = "loginMobile:No account uses this email.";
                    } else if (!passwords.get(login.get("email")).equals(login.get("password"))) {
                        next = "loginMobile:Incorrect password.";
                    } else {
                        clcsSessions.put(sender, login.get("email"));
                        next = "signedIn:" + login.get("email");
                    }
                } else if (state.equals("payment") && variables.getString("actionId").equals("pay")) {
                    org.json.JSONArray params = variables.getJSONArray("queryParams");
                    boolean encrypted = false;
                    java.util.Map<String, String> birth = new java.util.HashMap<>();
                    for (int i = 0; i < params.length(); i++) {
                        JSONObject param = params.getJSONObject(i);
                        encrypted |= param.optString("key").equals("encryptedCard") && param.getJSONObject("value").has("encryptedStringValue");
                        if (param.optString("key").startsWith("birth")) {
                            birth.put(param.getString("key"), param.getJSONObject("value").optString("stringValue"));
                        }
                    }
                    if (!encrypted) {
                        throw new JSONException("no encrypted card sent");
                    }
                    if (!String.valueOf(birth.get("birthMonth")).matches("[0-9]{2}") || !String.valueOf(birth.get("birthDate")).matches("[0-9]{2}")
                            || !String.valueOf(birth.get("birthYear")).matches("[0-9]{4}")) {
                        throw new JSONException("no date of birth sent");
                    }
                    next = verification(params);
                } else if (state.equals("plan") && variables.getString("actionId").equals("choose")) {
                    org.json.JSONArray params = variables.getJSONArray("queryParams");
                    next = null;
                    boolean agreed = false;
                    for (int i = 0; i < params.length(); i++) {
                        if (params.getJSONObject(i).optString("key").equals("plan")) {
                            next = "chose:" + params.getJSONObject(i).getJSONObject("value").getString("stringValue");
                        }
                        agreed |= params.getJSONObject(i).optString("key").equals("agree") && params.getJSONObject(i).getJSONObject("value").optBoolean("booleanValue");
                    }
                    if (next == null || !agreed) {
                        throw new JSONException("no plan or no agreement sent");
                    }
                } else if (state.equals("upi") && variables.getString("actionId").equals("payUpi")) {
                    org.json.JSONArray params = variables.getJSONArray("queryParams");
                    java.util.Map<String, String> upi = new java.util.HashMap<>();
                    for (int i = 0; i < params.length(); i++) {
                        upi.put(params.getJSONObject(i).getString("key"), params.getJSONObject(i).getJSONObject("value").optString("stringValue"));
                    }
                    if (!String.valueOf(upi.get("upiApp")).matches("gpay|phonepe") || !String.valueOf(upi.get("upiId")).matches("[^@]+@[^@]+")) {
                        throw new JSONException("no UPI app or id sent");
                    }
                    next = "upiUnpaid:" + upi.get("upiId");
                } else if (state.startsWith("verify:") && variables.getString("actionId").equals("verified")) {
                    // The payer authentication response the verification page gave for this challenge.
                    String md = state.substring("verify:".length());
                    org.json.JSONArray params = variables.getJSONArray("queryParams");
                    String paRes = null;
                    for (int i = 0; i < params.length(); i++) {
                        paRes = params.getJSONObject(i).optString("key").equals("paRes")
                                ? params.getJSONObject(i).getJSONObject("value").optString("stringValue") : paRes;
                    }
                    next = paRes != null && paRes.equals(challenges.remove(md)) ? "unpaid" : "unverified";
                } else if (variables.getString("actionId").equals("continue")) {
                    next = "done:" + state;
                } else {
                    throw new UnsupportedOperationException("no action " + variables.getString("actionId") + " on " + state);
                }
                return new JSONObject().put("action", new JSONObject().put("__typename", "CLCSAction")
                        .put("result", new JSONObject().put("__typename", "CLCSActionResult")
                                .put("payload", new JSONObject().put("__typename", "CLCSPayload").put("listener", clcsScreen(next)))));
            default:
                throw new UnsupportedOperationException("no operation " + operationName);
        }
    }

    private JSONObject clcsScreen(String serverState) throws JSONException {
        org.json.JSONArray elements = new org.json.JSONArray();
        String presentation = "FULL_SCREEN";
        if (serverState.startsWith("loginMobile")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("logo", "title", "error", "email", "password", "go"))
                    .put(clcsElement("CLCSText", "error").put("content", serverState.substring("loginMobile".length()).replaceFirst("^:", "")))
                    .put(clcsElement("CLCSNetflixLogo", "logo").put("logoSize", "SMALL")
                            .put("accessibilityDescription", new JSONObject().put("__typename", "CLCSLocalizedString").put("value", "Netflix")))
                    .put(clcsElement("CLCSText", "title").put("content", "Sign in to play"))
                    .put(clcsElement("CLCSInput", "email").put("fieldKey", "email").put("placeholder", "Email").put("inputType", "EMAIL"))
                    .put(clcsElement("CLCSPasswordInput", "password").put("fieldKey", "password").put("placeholder", "Password")
                            .put("eyeIconTitle", "Show").put("eyeOffIconTitle", "Hide"))
                    .put(clcsButton("go", "Sign in", new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "signin")
                            .put("inputFields", new org.json.JSONArray().put("email").put("password"))));
        } else if (serverState.startsWith("signedIn:")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", "Signed in as " + serverState.substring("signedIn:".length())))
                    .put(clcsButton("go", "Done", new JSONObject().put("__typename", "CLCSSequentialEffect").put("effects", new org.json.JSONArray()
                            .put(new JSONObject().put("__typename", "CLCSSaveLoginInfo").put("account", account(serverState.substring("signedIn:".length()))))
                            .put(new JSONObject().put("__typename", "CLCSInAppNavigation")
                                    .put("location", new JSONObject().put("appLocation", new JSONObject().put("universal", "/profiles")))))));
        } else if (serverState.equals("payment")) {
            presentation = "DIALOG";
            String field = "{\"__typename\":\"CLCSStringField\",\"id\":\"%s\"}";
            String text = "{\"__typename\":\"CLCSLocalizedString\",\"value\":\"%s\"}";
            elements.put(clcsColumn("title", "offerBanner", "card", "why", "whyAnswer", "go", "or", "later"))
                    .put(clcsElement("CLCSButtonLink", "why").put("content", new JSONObject().put("key", "whyText"))
                            .put("onPress", new JSONObject().put("__typename", "CLCSSetField")
                                    .put("field", new JSONObject().put("__typename", "CLCSBooleanField").put("id", "showWhy")).put("booleanValue", true)))
                    .put(clcsElement("CLCSText", "whyText").put("content", "Why a date of birth?"))
                    .put(clcsElement("CLCSFieldDependentContent", "whyAnswer")
                            .put("contentField", new JSONObject().put("__typename", "CLCSBooleanField").put("id", "showWhy"))
                            .put("matchers", new org.json.JSONArray().put(new JSONObject()
                                    .put("check", new JSONObject().put("isBooleanEqual", new JSONObject().put("value", true)))
                                    .put("content", new JSONObject().put("key", "whyAnswerText")))))
                    .put(clcsElement("CLCSText", "whyAnswerText").put("content", "Card issuers ask for it to check the card holder"))
                    .put(clcsElement("CLCSBanner", "offerBanner").put("content", new JSONObject().put("key", "offer"))
                            .put("padding", new JSONObject().put("top", new JSONObject().put("value", 8)).put("bottom", new JSONObject().put("value", 8))))
                    .put(clcsElement("CLCSCountdownLabel", "offer").put("label", new JSONObject(String.format(text, "Offer ends in {time}")))
                            .put("counterPlaceholder", "time").put("timeoutSeconds", 600))
                    .put(clcsElement("CLCSDivider", "or").put("text", new JSONObject(String.format(text, "or"))))
                    .put(clcsElement("CLCSButtonLink", "later").put("content", new JSONObject().put("key", "laterText"))
                            .put("onPress", new JSONObject().put("__typename", "CLCSDismiss")))
                    .put(clcsElement("CLCSText", "laterText").put("content", "Not now"))
                    .put(clcsElement("CLCSText", "title").put("content", "Add a card to start"))
                    .put(clcsElement("CLCSPaymentFormCard", "card")
                            .put("encryptedCard", new JSONObject(String.format(field, "encryptedCard")))
                            .put("cardNumber", new JSONObject(String.format(field, "cardNumber")))
                            .put("expirationMonth", new JSONObject(String.format(field, "expirationMonth")))
                            .put("expirationYear", new JSONObject(String.format(field, "expirationYear")))
                            .put("securityCode", new JSONObject(String.format(field, "securityCode")))
                            .put("name", new JSONObject(String.format(field, "name")))
                            .put("cardNumberLabel", new JSONObject(String.format(text, "Card number")))
                            .put("expirationLabel", new JSONObject(String.format(text, "Expiration date")))
                            .put("securityCodeLabel", new JSONObject(String.format(text, "Security code")))
                            .put("nameLabel", new JSONObject(String.format(text, "Name on card")))
                            .put("birthMonth", new JSONObject(String.format(field, "birthMonth")))
                            .put("birthDate", new JSONObject(String.format(field, "birthDate")))
                            .put("birthYear", new JSONObject(String.format(field, "birthYear")))
                            .put("birthDateLabel", new JSONObject(String.format(text, "Date of birth")))
                            .put("cardNumberInvalidMessage", new JSONObject(String.format(text, "Enter a valid card number")))
                            .put("expirationInvalidErrorMessage", new JSONObject(String.format(text, "Enter a valid date")))
                            .put("expirationInPastErrorMessage", new JSONObject(String.format(text, "This card has expired")))
                            .put("securityCodeInvalidMessage", new JSONObject(String.format(text, "Enter the security code")))
                            .put("cardFormats", new org.json.JSONArray().put(new JSONObject().put("pattern", "^4")
                                    .put("spaceIndices", new org.json.JSONArray("[4,8,12]")).put("validLengths", new org.json.JSONArray("[13,16]"))
                                    .put("useLuhnCheck", true).put("cvvLength", 3))))
                    .put(clcsButton("go", "Start membership", new JSONObject().put("__typename", "CLCSSequentialEffect")
                            .put("effects", new org.json.JSONArray()
                                    .put(new JSONObject().put("__typename", "CLCSEncryptCard").put("publicKey", cardKey())
                                            .put("encryptedCard", new JSONObject(String.format(field, "encryptedCard")))
                                            .put("cardNumber", new JSONObject(String.format(field, "cardNumber")))
                                            .put("expirationMonth", new JSONObject(String.format(field, "expirationMonth")))
                                            .put("expirationYear", new JSONObject(String.format(field, "expirationYear")))
                                            .put("securityCode", new JSONObject(String.format(field, "securityCode"))))
                                    .put(new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "pay")
                                            .put("inputFields", new org.json.JSONArray().put("encryptedCard").put("birthMonth").put("birthDate").put("birthYear"))))));
        } else if (serverState.equals("plan")) {
            presentation = "DIALOG";
            String text = "{\"__typename\":\"CLCSLocalizedString\",\"value\":\"%s\"}";
            JSONObject plan = new JSONObject().put("__typename", "CLCSStringField").put("id", "plan");
            elements.put(clcsColumn("popularTheme", "plans", "agree", "actions"))
                    .put(clcsElement("CLCSGradientBorderContainer", "plans").put("children", new org.json.JSONArray()
                                    .put(new JSONObject().put("key", "basic")).put(new JSONObject().put("key", "premium")).put(new JSONObject().put("key", "ads")))
                            .put("gradientFill", new JSONObject().put("borderBoxFill", new JSONObject()
                                    .put("beginPosition", new org.json.JSONArray().put(0).put(0.5)).put("endPosition", new org.json.JSONArray().put(1).put(0.5))
                                    .put("stops", new org.json.JSONArray()
                                            .put(new JSONObject().put("position", 0).put("token", "surface-system-announce"))
                                            .put(new JSONObject().put("position", 1).put("token", "surface-system-info-subtle"))))))
                    .put(clcsElement("CLCSThemeOverride", "popularTheme").put("content", new JSONObject().put("key", "popular"))
                            .put("themeOverrideAppearance", "LIGHT"))
                    .put(clcsElement("CLCSTag", "popular").put("label", new JSONObject(String.format(text, "Most popular"))).put("tagType", "OFFERS")
                            .put("icon", new JSONObject().put("__typename", "CLCSDesignIcon").put("token", "flag-fill")))
                    .put(clcsElement("CLCSSelectableCard", "ads").put("content", new JSONObject().put("key", "adsText")).put("field", plan).put("value", "Standard with ads")
                            .put("button", new JSONObject().put("label", new JSONObject(String.format(text, "Pick with ads"))))
                            .put("buttonSelected", new JSONObject().put("label", new JSONObject(String.format(text, "Picked with ads"))))
                            .put("styleSelected", new JSONObject().put("__typename", "CLCSContainerStyle").put("backgroundColor", new JSONObject().put("__typename", "CLCSColor").put("token", "surface-system-info-subtle"))))
                    .put(clcsElement("CLCSText", "adsText").put("content", "Standard with ads"))
                    .put(clcsElement("CLCSRadio", "basic").put("requiredField", plan).put("requiredValue", "Basic").put("label", new JSONObject(String.format(text, "Basic")))
                            .put("requiredAccessibilityDescription", new JSONObject(String.format(text, "Basic"))))
                    .put(clcsElement("CLCSRadio", "premium").put("requiredField", plan).put("requiredValue", "Premium").put("label", new JSONObject(String.format(text, "Premium")))
                            .put("requiredAccessibilityDescription", new JSONObject(String.format(text, "Premium"))))
                    .put(clcsElement("CLCSButtonGroup", "actions").put("arrangement", "FILL").put("buttons", new org.json.JSONArray()
                            .put(new JSONObject().put("label", new JSONObject(String.format(text, "Choose")))
                                    .put("onPress", new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "choose")
                                            .put("inputFields", new org.json.JSONArray().put("plan").put("agree"))))
                            .put(new JSONObject().put("label", new JSONObject(String.format(text, "Not now"))).put("buttonSize", "SMALL")
                                    .put("onPress", new JSONObject().put("__typename", "CLCSDismiss")))))
                    .put(clcsElement("CLCSCheckbox", "agree").put("label", new JSONObject(String.format(text, "I agree to the plan terms")))
                            .put("descriptionPlainContent", new JSONObject(String.format(text, "Cancel at any time")))
                            .put("field", new JSONObject().put("__typename", "CLCSBooleanField").put("id", "agree").put("initialValue", false)
                                    .put("mustBeTrue", true).put("errorMessage", "Agree to the terms to go on")));
        } else if (serverState.startsWith("chose:")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("toast"))
                    .put(clcsElement("CLCSToast", "toast").put("position", "TOP").put("timerMs", 1000)
                            .put("onTimerComplete", new JSONObject().put("__typename", "CLCSDismiss")).put("content", new JSONObject().put("key", "thanks")))
                    .put(clcsElement("CLCSText", "thanks").put("content", serverState.substring("chose:".length()) + " plan chosen"));
        } else if (serverState.equals("upi")) {
            presentation = "DIALOG";
            String text = "{\"__typename\":\"CLCSLocalizedString\",\"value\":\"%s\"}";
            org.json.JSONArray apps = new org.json.JSONArray()
                    .put(new JSONObject().put("__typename", "CLCSPaymentSelectOption").put("value", "gpay").put("label", new JSONObject(String.format(text, "Google Pay")))
                            .put("additionalOptions", new org.json.JSONArray().put(new JSONObject().put("value", "okicici")).put(new JSONObject().put("value", "oksbi"))))
                    .put(new JSONObject().put("__typename", "CLCSPaymentSelectOption").put("value", "phonepe").put("label", new JSONObject(String.format(text, "PhonePe")))
                            .put("additionalOptions", new org.json.JSONArray().put(new JSONObject().put("value", "ybl"))));
            elements.put(clcsColumn("title", "upiForm", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", "Pay with UPI"))
                    .put(clcsElement("CLCSPaymentFormUpi", "upiForm")
                            .put("upiId", new JSONObject().put("__typename", "CLCSStringField").put("id", "upiId"))
                            .put("upiIdLabel", new JSONObject(String.format(text, "UPI ID")))
                            .put("upiProviderDisplayName", new JSONObject().put("__typename", "CLCSStringField").put("id", "upiApp"))
                            .put("upiAppLabel", new JSONObject(String.format(text, "UPI app")))
                            .put("upiAppOptions", apps)
                            .put("upiIdHelpDialog", new JSONObject().put("key", "upiHelp"))
                            .put("upiIdHelpDialogLinkLabel", new JSONObject(String.format(text, "What is a UPI ID?")))
                            .put("upiIdHelpDialogCloseDescription", new JSONObject(String.format(text, "Close"))))
                    .put(clcsElement("CLCSText", "upiHelp").put("content", "Your UPI ID is the name and bank handle your app gives you"))
                    .put(clcsButton("go", "Pay", new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "payUpi")
                            .put("inputFields", new org.json.JSONArray().put("upiApp").put("upiId"))));
        } else if (serverState.startsWith("upiUnpaid:")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", "No payment was asked of " + serverState.substring("upiUnpaid:".length())))
                    .put(clcsElement("CLCSButtonCountdown", "go").put("label", new JSONObject().put("__typename", "CLCSLocalizedString").put("value", "Close"))
                            .put("onPress", new JSONObject().put("__typename", "CLCSDismiss")).put("timeoutMs", 3000)
                            .put("onCountdownCompleted", new JSONObject().put("__typename", "CLCSDismiss")));
        } else if (serverState.startsWith("verify:")) {
            // 3-D Secure: the card issuer's page (this server's /acs) in a web view, whose answer submits the payer's response.
            String md = serverState.substring("verify:".length());
            presentation = "DIALOG";
            elements.put(clcsColumn("title", "acs"))
                    .put(clcsElement("CLCSText", "title").put("content", "Confirm the card with its bank"))
                    .put(clcsElement("CLCSPaymentCardVerification", "acs").put("acsUrl", url("/acs"))
                            .put("acsPostParams", "MD=" + md + "&PaReq=" + crc32(md))
                            .put("payerAuthenticationResponse", new JSONObject().put("__typename", "CLCSStringField").put("id", "paRes"))
                            .put("onVerificationComplete", new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "verified")
                                    .put("inputFields", new org.json.JSONArray().put("paRes"))));
        } else if (serverState.equals("unverified")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", "The bank did not confirm the card"))
                    .put(clcsButton("go", "Close", new JSONObject().put("__typename", "CLCSDismiss")));
        } else if (serverState.equals("unpaid")) {
            presentation = "DIALOG";
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", "Your card was not charged"))
                    .put(clcsButton("go", "Close", new JSONObject().put("__typename", "CLCSDismiss")));
        } else if (serverState.startsWith("done:")) {
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", serverState.substring("done:".length()) + " is done"))
                    .put(clcsButton("go", "Close", new JSONObject().put("__typename", "CLCSDismiss")));
        } else {
            elements.put(clcsColumn("title", "go"))
                    .put(clcsElement("CLCSText", "title").put("content", serverState))
                    .put(clcsButton("go", "Continue", new JSONObject().put("__typename", "CLCSSubmitAction").put("serverAction", "continue")));
        }
        elements.put(clcsElement("CLCSModal", "modal").put("presentation", presentation).put("content", new JSONObject().put("key", "root")));
        return new JSONObject().put("__typename", "CLCSScreen").put("serverState", serverState).put("rootKey", "modal").put("elements", elements);
    }

    /** The RSA key cards are encrypted with, made once per run: its generation, modulus and exponent (hex). */
    private static JSONObject cardKey() throws JSONException {
        synchronized (StandInBackend.class) {
            if (cardKey == null) {
                try {
                    java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    cardKeys = generator.generateKeyPair();
                    cardKey = (java.security.interfaces.RSAPublicKey) cardKeys.getPublic();
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new JSONObject().put("__typename", "CLCSEncryptCardPublicKey").put("kid", 1).put("aid", 1)
                .put("modulus", cardKey.getModulus().toString(16)).put("exponent", cardKey.getPublicExponent().toString(16));
    }

    private static java.security.interfaces.RSAPublicKey cardKey;
    private static java.security.KeyPair cardKeys;

    // The cards a test marked for verification, by number, and each verification challenge (MD) with the payer response it expects.
    private final Set<String> cardsToVerify = new HashSet<>();
    private final Map<String, String> challenges = new HashMap<>();

    /** The card with this number needs 3-D Secure verification before it is taken. Only a test calls this. */
    public synchronized void verifyCard(String cardNumber) {
        cardsToVerify.add(cardNumber);
    }

    /**
     * The screen after a card was sent: the card (opened with this server's key) is verified first
     * when a test marked it, under a new challenge; else it is not charged.
     */
    private String verification(org.json.JSONArray params) throws JSONException {
        String number = null;
        for (int i = 0; i < params.length(); i++) {
            JSONObject param = params.getJSONObject(i);
            if (param.optString("key").equals("encryptedCard")) {
                JSONObject bundle = new JSONObject(new String(Base64.getUrlDecoder().decode(
                        new JSONObject(param.getJSONObject("value").getString("encryptedStringValue")).getString("ekb")), StandardCharsets.UTF_8));
                try {
                    javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, cardKeys.getPrivate());
                    number = new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(bundle.getString("ciphertext"))),
                            StandardCharsets.UTF_8)).getJSONObject("cc").getString("num");
                } catch (java.security.GeneralSecurityException e) {
                    throw new JSONException("the card cannot be opened: " + e);
                }
            }
        }
        if (!cardsToVerify.contains(number)) {
            return "unpaid";
        }
        String md = "md-" + (++issued);
        byte[] response = new byte[12];
        random.nextBytes(response);
        challenges.put(md, Base64.getUrlEncoder().withoutPadding().encodeToString(response));
        return "verify:" + md;
    }

    /**
     * The card issuer's verification page (3-D Secure) for the challenge (MD) posted to it: it hands
     * the payer authentication response back to the app's bridge.
     */
    private void acs(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String md = "";
        for (String pair : body.split("&")) {
            md = pair.startsWith("MD=") ? java.net.URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8) : md;
        }
        String paRes;
        synchronized (this) {
            paRes = challenges.get(md);
        }
        byte[] page = (paRes == null ? "<html><body><p>Unknown verification</p></body></html>"
                : "<html><body><p>Card confirmed</p><script>__NETFLIX_ANDROID_BRIDGE__.handleVerifyCardCallbackWithMd('"
                        + paRes + "', '" + md + "');</script></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static JSONObject clcsElement(String typename, String key) throws JSONException {
        return new JSONObject().put("__typename", typename).put("key", key);
    }

    private static JSONObject clcsColumn(String... children) throws JSONException {
        org.json.JSONArray keys = new org.json.JSONArray();
        for (String child : children) {
            keys.put(new JSONObject().put("key", child));
        }
        return clcsElement("CLCSColumn", "root").put("children", keys);
    }

    private static JSONObject clcsButton(String key, String label, JSONObject onPress) throws JSONException {
        return clcsElement("CLCSButton", key).put("label", label).put("onPress", onPress);
    }

    private JSONObject socialAnswer(String operationName, JSONObject variables) throws JSONException {
        if ("acknowledgeInvitation".equals(operationName)) {
            return new JSONObject().put("ngpSocial_acknowledgeInvitation", acknowledge(unreadInvitations, invitationsReadAt, variables));
        }
        if ("acknowledgeFriend".equals(operationName)) {
            return new JSONObject().put("ngpSocial_acknowledgeFriend", acknowledge(unreadFriends, friendsReadAt, variables));
        }
        return graphAnswer(operationName, variables);
    }

    /** Marks the listed notifications read, all or none: one that is not unread refuses the whole list. */
    private static JSONObject acknowledge(Set<String> unread, Map<String, Object> readAt, JSONObject variables) throws JSONException {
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
            readAt.put(item.getString("playerId"), item.opt("readAt"));
            notifications.put(new JSONObject().put("readAt", item.opt("readAt")));
        }
        return new JSONObject().put("__typename", "NGPSocial_AcknowledgeNotificationSuccess")
                .put("notifications", notifications).put("ngpCurrentPlayer", JSONObject.NULL);
    }

    /** Another device of the player saves this slot: a new snapshot the SDK has not seen. */
    public synchronized void saveFromAnotherDevice(String slotClientId, String base64Data) throws JSONException {
        slots.put(slotClientId, snapshot(base64Data));
    }

    /** The data of a slot's current snapshot, or null when the player has no such slot. */
    public synchronized String slotData(String slotClientId) throws JSONException {
        JSONObject snapshot = slots.get(slotClientId);
        return snapshot == null ? null : snapshot.getJSONObject("directDownload").getString("base64Data");
    }

    private JSONObject snapshot(String base64Data) throws JSONException {
        return new JSONObject()
                .put("__typename", "NGPProgress_Snapshot")
                .put("id", "snapshots/" + (++snapshots))
                .put("createTimestamp", java.time.Instant.now().toString())
                .put("directDownload", new JSONObject().put("base64Data", base64Data));
    }

    private org.json.JSONArray slotIds() throws JSONException {
        org.json.JSONArray ids = new org.json.JSONArray();
        for (Map.Entry<String, JSONObject> slot : slots.entrySet()) {
            ids.put(new JSONObject().put("slotClientId", slot.getKey())
                    .put("currentSnapshot", new JSONObject().put("id", slot.getValue().getString("id"))));
        }
        return ids;
    }

    private JSONObject readSlot(String slotClientId) throws JSONException {
        JSONObject snapshot = slots.get(slotClientId);
        if (snapshot == null) {
            return validationError("no slot " + slotClientId);
        }
        return new JSONObject().put("__typename", "NGPProgress_Slot").put("slotClientId", slotClientId).put("currentSnapshot", snapshot);
    }

    /**
     * A save goes on top of the snapshot the device names: a slot that moved on since (or that the
     * device saves blind) answers with a conflict and the current snapshot. Data whose CRC-32 is not
     * the one sent is refused.
     */
    private JSONObject saveSlot(JSONObject variables) throws JSONException {
        String slotClientId = variables.getString("slotName");
        String base64Data = variables.getString("base64Data");
        if (!variables.isNull("crc") && !variables.getString("crc").equals(crc32(base64Data))) {
            return validationError("crc mismatch");
        }
        JSONObject current = slots.get(slotClientId);
        if (current != null && !current.getString("id").equals(variables.optString("snapShotId", null))) {
            return conflict(current);
        }
        JSONObject saved = snapshot(base64Data);
        slots.put(slotClientId, saved);
        return new JSONObject().put("__typename", "NGPProgress_SaveSlotSuccess")
                .put("slot", new JSONObject().put("slotClientId", slotClientId).put("currentSnapshot", new JSONObject()
                        .put("__typename", "NGPProgress_Snapshot")
                        .put("id", saved.getString("id"))
                        .put("createTimestamp", saved.getString("createTimestamp"))));
    }

    private JSONObject deleteSlot(JSONObject variables) throws JSONException {
        String slotClientId = variables.getString("slotName");
        JSONObject current = slots.get(slotClientId);
        if (current == null) {
            return validationError("no slot " + slotClientId);
        }
        if (!current.getString("id").equals(variables.optString("snapShotId", null))) {
            return conflict(current);
        }
        slots.remove(slotClientId);
        return new JSONObject().put("__typename", "NGPProgress_DeleteSlotSuccess")
                .put("slotClientId", slotClientId).put("lastSnapshotId", current.getString("id"));
    }

    private static JSONObject conflict(JSONObject current) throws JSONException {
        return new JSONObject().put("__typename", "NGPProgress_SlotConflictError").put("currentSnapshot", current).put("isMultiDevice", true);
    }

    private static JSONObject validationError(String description) throws JSONException {
        return new JSONObject().put("__typename", "NGPProgress_ValidationError").put("description", description);
    }

    private static String crc32(String value) {
        CRC32 crc = new CRC32();
        crc.update(value.getBytes(StandardCharsets.UTF_8));
        return Long.toString(crc.getValue());
    }

    /**
     * The SDK config for the device the request describes: each feature namespace a test switched on
     * is entitled; a device below Android 8 (API 26) gets single sign-on disabled; players go to the
     * profile gate after login once any feature is on.
     */
    private JSONObject sdkConfig(JSONObject variables) throws JSONException {
        JSONObject params = variables.optJSONObject("params");
        JSONObject device = params != null && params.optJSONObject("androidParams") != null
                ? params.getJSONObject("androidParams") : new JSONObject();
        configRequests.add(device);
        org.json.JSONArray entitlements = new org.json.JSONArray();
        for (String namespace : features) {
            entitlements.put(new JSONObject().put("namespace", namespace).put("enabled", true));
        }
        return new JSONObject()
                .put("androidSdkConfig", new JSONObject().put("isSsoDisabled", device.optInt("osApi", 0) < 26))
                .put("ngpPostLoginNavigation", features.isEmpty() ? "NONE" : "PROFILE_GATE")
                // A guest's progress merges into a member profile only while no player has progress in the game.
                .put("guestTransferExperience", checks.isEmpty() ? "MERGEABLE" : "UNMERGEABLE")
                .put("ngpFeatureEntitlements", new JSONObject().put("entitlements", entitlements))
                .put("ngpPlayerGateConfig", playerGate == null ? JSONObject.NULL : playerGate)
                .put("ngpSocialFeatureFlags", socialFlags.isEmpty() ? JSONObject.NULL : new JSONObject()
                        .put("blocking", new JSONObject().put("enabled", socialFlags.contains("blocking")))
                        .put("friends", new JSONObject().put("enabled", socialFlags.contains("friends")))
                        .put("reporting", new JSONObject().put("enabled", socialFlags.contains("reporting")))
                        .put("settings", new JSONObject().put("enabled", socialFlags.contains("settings"))))
                .put("appQoeConfig", qoePercentage < 0 ? JSONObject.NULL : new JSONObject()
                        .put("navigationLevelTrackingSamplePercentage", qoePercentage).put("cpuTrackingSamplePercentage", qoePercentage)
                        .put("batteryTrackingSamplePercentage", qoePercentage).put("memoryTrackingSamplePercentage", qoePercentage)
                        .put("fpsPerfTrackingSamplePercentage", qoePercentage).put("networkPerfTrackingSamplePercentage", qoePercentage));
    }

    // The player gate the config asks for (null: none), the social features it switches on
    // (blocking, friends, reporting, settings) and the QoE sample percentage (negative: no QoE).
    private JSONObject playerGate;
    private final Set<String> socialFlags = new HashSet<>();
    private int qoePercentage = -1;

    /** The config gates players younger than [minimumAgeYears] at these locations (APP_OPEN, IN_GAME_MENU, ...). Only a test calls this. */
    public synchronized void gatePlayers(int minimumAgeYears, int maximumGateFailures, String... locations) throws JSONException {
        playerGate = new JSONObject().put("gateLocations", new org.json.JSONArray(java.util.Arrays.asList(locations)))
                .put("maximumGateFailures", maximumGateFailures)
                .put("playerAgeGate", new JSONObject().put("minimumAllowedAgeYears", minimumAgeYears).put("maximumAllowedAgeYears", 125));
    }

    /** Switches a social feature (blocking, friends, reporting, settings) on in the config. Only a test calls this. */
    public synchronized void enableSocialFeature(String flag) {
        socialFlags.add(flag);
    }

    /** The config samples every QoE feature at this percentage (0..100). Only a test calls this. */
    public synchronized void sampleQoe(int percentage) {
        qoePercentage = percentage;
    }

    /**
     * Issues a gaming websocket access token for a message-security master token (Base64 of its CBOR
     * encoding) whose session keys the server holds, with a fresh random nonce to be signed with those keys;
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
        String token = "gwat-" + serialNumber + "-" + (++issued);
        try {
            socketTokens.put(token, Base64.getEncoder().encodeToString(keys.sign(nonce)));
            return new JSONObject()
                    .put("__typename", "NGPCreateGamingWebSocketAccessTokenSuccess")
                    .put("gamingWebSocketAccessToken", token)
                    .put("nonceB64", lastNonce);
        } catch (MslCryptoException e) {
            return socketTokenFailure("UNEXPECTED_INTERNAL_FAILURE");
        }
    }

    /** The nonce (Base64) of the last socket token issued. */
    public synchronized String lastNonce() {
        return lastNonce;
    }

    private static JSONObject socketTokenFailure(String reason) throws JSONException {
        return new JSONObject().put("__typename", "NGPCreateGamingWebSocketAccessTokenFailure").put("reason", reason);
    }

    /**
     * The game the SDK runs in: released, in a trial once a test started one, and played once any
     * player has passed an access check.
     */
    private JSONObject currentGame() throws JSONException {
        return new JSONObject()
                .put("ngpReleaseStatus", "RELEASED")
                .put("ngpSignupConfig", new JSONObject().put("gameTrialStatus", trial ? "ACTIVE" : "NONE"))
                .put("game", new JSONObject().put("gameId", 1).put("title", JSONObject.NULL)
                        .put("artwork", JSONObject.NULL).put("hasBeenPlayed", !checks.isEmpty()));
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("data", JSONObject.NULL)
                    .put("errors", new org.json.JSONArray().put(new JSONObject().put("message", String.valueOf(message))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Accounts: the sign-in email's password and the account's profiles (guid -> name, PIN or null,
    // kids), in the order they were added; the profile a gamer token was issued for.
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Map<String, String[]>> profiles = new HashMap<>();
    private final Set<String> members = new HashSet<>();
    // The account each device signed in to through the CLCS login (by the device's identity).
    private final Map<String, String> clcsSessions = new HashMap<>();

    private final Map<String, String> autoLoginTokens = new HashMap<>();
    // Each SSO token issued, and the email of the account it signs in to ("" for none).
    private final Map<String, String> ssoTokens = new HashMap<>();
    private final Map<String, String> preferredLanguages = new HashMap<>();

    /** The scope an auto-login token was created for, or null for a token this server never issued. */
    public synchronized String autoLoginScope(String token) {
        return autoLoginTokens.get(token);
    }

    /** The email of the account that has the profile with this guid; "" for none. */
    private String accountOf(String guid) {
        for (Map.Entry<String, Map<String, String[]>> account : profiles.entrySet()) {
            if (guid != null && account.getValue().containsKey(guid)) {
                return account.getKey();
            }
        }
        return "";
    }

    /** Another app of the device, signed in to this account, made an SSO token to share; the token. Only a test calls this. */
    public synchronized String shareSsoToken(String email) {
        String token = "sso-" + (++issued);
        ssoTokens.put(token, email);
        return token;
    }

    /** An account that signs in with this email and password. Only a test calls this. */
    public synchronized void addAccount(String email, String password) {
        passwords.put(email, password);
        profiles.put(email, new LinkedHashMap<>());
    }

    /** A profile of the account; a PIN (null for none) locks it. Only a test calls this. */
    public synchronized void addProfile(String email, String guid, String name, String pin, boolean kids) {
        profiles.get(email).put(guid, new String[] {name, pin, Boolean.toString(kids)});
    }

    /**
     * The sign-in (NgpLogin), the account of the device's CLCS sign-in (RefreshAccount), auto-login token (createAutoLoginToken), profile switch (ProfileSwitch),
     * preferred language (SavePreferredLanguage, ResetPreferredLanguage) and SSO token
     * (NgpCreateSSOToken, NgpRenewSSOToken) answers; null for another operation.
     */
    private JSONObject accountAnswer(String operationName, JSONObject variables, String sender) throws JSONException {
        if ("NgpLogin".equals(operationName)) {
            JSONObject credentials = variables.getJSONObject("credentials");
            String email = credentials.optString("userLoginId");
            JSONObject login;
            if (!passwords.containsKey(email)) {
                login = loginFailure("INCORRECT_USER_LOGIN_ID", "No account uses this email.");
            } else if (!passwords.get(email).equals(credentials.optString("password"))) {
                login = loginFailure("INCORRECT_PASSWORD", "Incorrect password.");
            } else {
                login = new JSONObject().put("__typename", "LoginSuccess").put("account", account(email));
            }
            return new JSONObject().put("ngpLogin", login);
        }
        if ("RefreshAccount".equals(operationName)) {
            return new JSONObject().put("account", clcsSessions.containsKey(sender) ? account(clcsSessions.get(sender)) : JSONObject.NULL);
        }
        if ("createAutoLoginToken".equals(operationName)) {
            String scope = variables.getString("tokenScope");
            String token = "autologin-" + scope.toLowerCase(java.util.Locale.ROOT) + "-" + (++issued);
            autoLoginTokens.put(token, scope);
            return new JSONObject().put("createAutoLoginToken", token);
        }
        if ("ProfileSwitch".equals(operationName)) {
            String guid = variables.getString("profileGuid");
            String[] profile = null;
            for (Map<String, String[]> account : profiles.values()) {
                profile = profile != null ? profile : account.get(guid);
            }
            JSONObject answer;
            if (profile == null) {
                answer = switchFailure("PROFILE_DELETED", "This profile no longer exists.");
            } else if (profile[1] != null && !profile[1].equals(variables.optString("profileAccessPin"))) {
                answer = switchFailure("PROFILE_ACCESS_PIN_INCORRECT", "Incorrect PIN.");
            } else {
                if (sender != null) {
                    switchedProfiles.put(sender, guid);
                }
                answer = new JSONObject()
                        .put("__typename", "NGPProfileSwitchSuccess")
                        .put("accessToken", new JSONObject().put("token", "gamer-" + guid + "-" + (++issued)))
                        .put("ngpProfile", new JSONObject().put("id", "gamer-" + guid))
                        .put("ngpAuthenticatedUser", JSONObject.NULL);
            }
            return new JSONObject().put("ngpProfileSwitch", answer);
        }
        if ("NgpPlayerClaimGuest".equals(operationName)) {
            // A guest's progress is claimed once, by the device's signed-in member profile.
            String guest = variables.getJSONObject("input").getString("guestPlayerId");
            String member = sender == null ? null : switchedProfiles.get(sender);
            JSONObject claim;
            if (member == null) {
                claim = claimOutcome("NGPPlayer_CurrentPlayerIsAGuestError", "Sign in to a member profile to claim a guest.");
            } else if (!claimedGuests.add(guest)) {
                claim = claimOutcome("NGPPlayer_GuestPlayerNotFound", "No unclaimed guest " + guest + ".");
            } else {
                claim = claimOutcome("NGPPlayer_ClaimGuestSuccess", guest + " claimed by " + member + ".");
            }
            return new JSONObject().put("ngpplayer_claimGuest", claim);
        }
        if ("SavePreferredLanguage".equals(operationName)) {
            // A language tag such as "fr" or "pt-BR" is kept for the profile the device switched to.
            String language = variables.getString("preferredLanguage");
            if (!language.matches("[a-z]{2}(-[A-Z]{2})?")) {
                return new JSONObject().put("ngpPlayer_savePreferredLanguage", new JSONObject()
                        .put("__typename", "NGPPlayer_PreferredLanguageInvalidError").put("description", "no language " + language));
            }
            preferredLanguages.put(String.valueOf(switchedProfiles.get(sender)), language);
            return new JSONObject().put("ngpPlayer_savePreferredLanguage", new JSONObject()
                    .put("__typename", "NGPPlayer_SavePreferredLanguageSuccess").put("preferredLanguageForGame", language));
        }
        if ("ResetPreferredLanguage".equals(operationName)) {
            // With none kept, the profile's primary language is in force.
            preferredLanguages.remove(String.valueOf(switchedProfiles.get(sender)));
            return new JSONObject().put("ngpPlayer_resetPreferredLanguage", new JSONObject()
                    .put("__typename", "NGPPlayer_ResetPreferredLanguageSuccess").put("preferredLanguageForGame", "en"));
        }
        if ("NgpCreateSSOToken".equals(operationName)) {
            String token = "sso-" + (++issued);
            ssoTokens.put(token, accountOf(sender != null ? switchedProfiles.get(sender) : null));
            return new JSONObject().put("createSSOToken", token);
        }
        if ("NgpRenewSSOToken".equals(operationName)) {
            // A token this server issued is renewed once: it is replaced by a new one.
            String account = ssoTokens.remove(variables.getString("ssoToken"));
            if (account == null) {
                return new JSONObject().put("renewSSOToken", new JSONObject().put("__typename", "SSOTokenNotRenewed").put("reason", "TOKEN_INVALID"));
            }
            String token = "sso-" + (++issued);
            ssoTokens.put(token, account);
            return new JSONObject().put("renewSSOToken", new JSONObject().put("__typename", "SSOTokenRenewed").put("ssoToken", token));
        }
        if ("NgpSSOLogin".equals(operationName)) {
            // A token this server issued signs in to the account it was made for.
            String email = ssoTokens.get(variables.getString("ssoToken"));
            return new JSONObject().put("ngpSSOLogin", email == null || !profiles.containsKey(email)
                    ? new JSONObject().put("__typename", "NGPSSOLoginFailure").put("cause", "TOKEN_INVALID")
                            .put("localizedString", new JSONObject().put("value", "This sign-in link is no longer valid."))
                    : new JSONObject().put("__typename", "NGPSSOLoginSuccess").put("account", account(email)));
        }
        return null;
    }

    /**
     * The signup steps, over the accounts above. A registration (email, password) makes an account
     * that is no member yet, under the flow key "confirm:email", and its confirmation makes it a
     * member; a guest account ("guest:N") is made with one profile and becomes a registered
     * account under an email. An email another account uses is refused (ACCOUNT_ALREADY_EXISTS).
     * The registration configuration starts a flow at its registration form. Null for another operation.
     */
    private JSONObject signupAnswer(String operationName, JSONObject variables) throws JSONException {
        JSONObject fields = variables.optJSONObject("fields");
        String flowKey = variables.optString("flowKey");
        switch (operationName) {
            case "NgpRegistrationConfiguration": // a new flow, at its registration form
                return new JSONObject().put("ngpSignupInit", new JSONObject().put("__typename", "NGPSignupFlowState")
                        .put("flowKey", "registration:" + (++issued)).put("mode", new JSONObject().put("__typename", "NGPSignupRegistrationMode"))
                        .put("error", JSONObject.NULL));
            case "NgpSignupRegistrationSubmit":
                return new JSONObject().put("ngpSignupRegistrationSubmit", register(flowKey, null, fields));
            case "NgpSignupGuest2RegisteredGuest":
                return new JSONObject().put("ngpNonRegisteredGuestToRegisteredGuest", register(flowKey, flowKey.substring("guest:".length()), fields));
            case "NgpSignupAccountConfirm": {
                String email = flowKey.substring("confirm:".length());
                if (!passwords.containsKey(email)) {
                    return new JSONObject().put("ngpSignupAccountConfirm", signupState(flowKey, null, "UNKNOWN_ERROR"));
                }
                members.add(email);
                return new JSONObject().put("ngpSignupAccountConfirm", signupState(flowKey, email, null).put("account", account(email)));
            }
            case "NgpSignupCreateGuestAccount": {
                String guest = "guest-" + (++issued);
                profiles.put(guest, new LinkedHashMap<>());
                profiles.get(guest).put("p-" + guest, new String[] {"Guest", null, "false"});
                return new JSONObject().put("ngpSignupGuestAccount", signupState("guest:" + guest, guest, null).put("account", account(guest)));
            }
            default:
                return null;
        }
    }

    /** A registration under the fields' email and password; a guest account [guest] takes them over. */
    private JSONObject register(String flowKey, String guest, JSONObject fields) throws JSONException {
        String email = fields.getString("email");
        if (passwords.containsKey(email)) {
            return signupState(flowKey, null, "ACCOUNT_ALREADY_EXISTS");
        }
        passwords.put(email, fields.getString("password"));
        profiles.put(email, guest != null && profiles.containsKey(guest) ? profiles.remove(guest) : new LinkedHashMap<>());
        return signupState("confirm:" + email, email, null);
    }

    private JSONObject signupState(String flowKey, String email, String errorReason) throws JSONException {
        JSONObject mode = email == null ? new JSONObject().put("__typename", "NGPSignupFutureMode")
                : new JSONObject().put("__typename", "NGPSignupMembershipActiveMode").put("account",
                        new JSONObject().put("ownerGuid", "acct-" + email).put("isNonMember", !members.contains(email)));
        return new JSONObject().put("__typename", "NGPSignupFlowState").put("flowKey", flowKey).put("mode", mode)
                .put("error", errorReason == null ? JSONObject.NULL : new JSONObject().put("reason", errorReason).put("alert", JSONObject.NULL));
    }

    /** Whether the account of this email is a member: signed up through its confirmation. */
    public synchronized boolean isMember(String email) {
        return members.contains(email);
    }

    private final Set<String> claimedGuests = new HashSet<>();

    private static JSONObject claimOutcome(String type, String message) throws JSONException {
        return new JSONObject().put("__typename", type).put("message", message);
    }

    private JSONObject account(String email) throws JSONException {
        org.json.JSONArray list = new org.json.JSONArray();
        boolean owner = true;
        for (Map.Entry<String, String[]> profile : profiles.get(email).entrySet()) {
            String[] fields = profile.getValue();
            list.put(new JSONObject()
                    .put("__typename", "Profile").put("guid", profile.getKey()).put("userId", "u-" + profile.getKey())
                    .put("name", fields[0]).put("isAccountOwner", owner).put("isKids", Boolean.parseBoolean(fields[2]))
                    .put("isPinLocked", fields[1] != null).put("primaryLanguage", "en").put("icon", JSONObject.NULL)
                    .put("publicIdentity", profileHandles.containsKey(profile.getKey())
                            ? new JSONObject().put("handle", new JSONObject().put("fullHandle", profileHandles.get(profile.getKey())))
                            : JSONObject.NULL)
                    .put("publicIdentityConfiguration", handleConfiguration())
                    .put("ngpPlayer", JSONObject.NULL));
            owner = false;
        }
        return new JSONObject().put("__typename", "Account").put("ownerGuid", "acct-" + email).put("isNonMember", false)
                .put("membershipStatus", passwords.containsKey(email) ? "CURRENT_MEMBER" : "NON_REGISTERED_MEMBER").put("profiles", list);
    }

    private static JSONObject loginFailure(String cause, String message) throws JSONException {
        return new JSONObject().put("__typename", "LoginFailure").put("cause", cause)
                .put("message", new JSONObject().put("value", message));
    }

    private static JSONObject switchFailure(String reason, String message) throws JSONException {
        return new JSONObject().put("__typename", "NGPProfileSwitchFailure").put("reason", reason)
                .put("localizedString", new JSONObject().put("value", message));
    }

    // Game handles: each profile's handle, the profile each device last switched to, and whether a
    // profile must make a handle before it plays.
    private static final String HANDLE_PATTERN = "^[A-Za-z0-9]{3,16}$";
    private final Map<String, String> profileHandles = new HashMap<>();
    private final Map<String, String> switchedProfiles = new HashMap<>();
    private boolean handlesRequired;

    /** Whether every profile must make a game handle before it plays. Only a test calls this. */
    public synchronized void requireHandles(boolean required) {
        handlesRequired = required;
    }

    /** The game handle of the profile, or null while it has none. */
    public synchronized String handleOf(String profileGuid) {
        return profileHandles.get(profileGuid);
    }

    private JSONObject handleConfiguration() throws JSONException {
        return new JSONObject().put("__typename", "UPIConfiguration").put("handleConfiguration", new JSONObject()
                .put("__typename", "UPIHandleConfiguration").put("handleMinLength", 3).put("handleMaxLength", 16)
                .put("handlePattern", HANDLE_PATTERN).put("isHandleRequired", handlesRequired));
    }

    /**
     * The handle operations of the profile the sending device switched to: set a handle
     * (upiSetHandle), check one (upiHandleAvailability) and suggest one (upiSuggestHandle). A handle
     * must follow the pattern and not be another profile's or player's, whatever its case; null for
     * another operation.
     */
    private JSONObject handleAnswer(String operationName, JSONObject variables, String sender) throws JSONException {
        boolean set = "upiSetHandle".equals(operationName);
        boolean check = "upiHandleAvailability".equals(operationName);
        if (!set && !check && !"upiSuggestHandle".equals(operationName)) {
            return null;
        }
        String guid = sender != null ? switchedProfiles.get(sender) : null;
        if (guid == null) {
            throw new UnsupportedOperationException("no profile selected");
        }
        if (!set && !check) {
            return new JSONObject().put("ngpPlayer_suggestHandle", suggestHandle(guid));
        }
        String handle = variables.getString("handle");
        JSONObject alert = !handle.matches(HANDLE_PATTERN)
                ? handleAlert("-152", "Use 3 to 16 letters or numbers.")
                : handleTaken(handle, guid) ? handleAlert("-153", "This game handle is taken.") : null;
        JSONObject result;
        if (set) {
            if (alert == null) {
                profileHandles.put(guid, handle);
            }
            result = alert == null
                    ? new JSONObject().put("__typename", "UPISetHandleSuccess")
                            .put("handle", new JSONObject().put("__typename", "UPIHandle").put("fullHandle", handle))
                    : new JSONObject().put("__typename", "-152".equals(alert.getString("errorCode"))
                            ? "UPIHandleValidationError" : "UPIHandleUnavailableError").put("alert", alert);
            return new JSONObject().put("upiSetHandle", result);
        }
        result = alert == null
                ? new JSONObject().put("__typename", "UPIHandleAvailable").put("localizedDescription",
                        new JSONObject().put("__typename", "LocalizedString").put("value", "Available"))
                : new JSONObject().put("__typename", "UPIHandleUnavailableError").put("alert", alert);
        return new JSONObject().put("upiHandleAvailability", result);
    }

    private boolean handleTaken(String handle, String guid) {
        for (Map.Entry<String, String> other : profileHandles.entrySet()) {
            if (!other.getKey().equals(guid) && other.getValue().equalsIgnoreCase(handle)) {
                return true;
            }
        }
        for (String other : handles.values()) {
            if (other.equalsIgnoreCase(handle)) {
                return true;
            }
        }
        return false;
    }

    /** The profile's name (letters and digits, at least "Player") with the first number that makes a free handle. */
    private JSONObject suggestHandle(String guid) throws JSONException {
        String name = null;
        for (Map<String, String[]> account : profiles.values()) {
            name = name != null ? name : account.containsKey(guid) ? account.get(guid)[0] : null;
        }
        String base = name == null ? "" : name.replaceAll("[^A-Za-z0-9]", "");
        base = base.length() < 3 ? "Player" : base.substring(0, Math.min(base.length(), 12));
        for (int number = 1; number < 10000; number++) {
            String candidate = base + number;
            if (!handleTaken(candidate, guid) && !candidate.equalsIgnoreCase(profileHandles.get(guid))) {
                return new JSONObject().put("__typename", "NGPPlayer_SuggestedHandle").put("handle", candidate)
                        .put("nextAvailableAfterMillis", 1000);
            }
        }
        return new JSONObject().put("__typename", "NGPPlayer_HandleSuggestionsPoolExhaustedError")
                .put("message", "No more handles to suggest.");
    }

    private static JSONObject handleAlert(String errorCode, String message) throws JSONException {
        return new JSONObject().put("__typename", "AlertDialog")
                .put("title", new JSONObject().put("__typename", "LocalizedString").put("value", "Game handle error"))
                .put("message", new JSONObject().put("__typename", "LocalizedString").put("value", message))
                .put("errorCode", errorCode)
                .put("dismissAction", new JSONObject().put("label", new JSONObject().put("__typename", "LocalizedString").put("value", "OK")))
                .put("secondaryAction", JSONObject.NULL);
    }

    // Progression: the stats, leaderboards (each ranks the players by one stat) and achievements the
    // game defines, which only a test defines; each player's stat totals, and the achievements each
    // player unlocked (name -> unlock time, read time or null). A profile plays as "gamer-" + its guid.
    private final Map<String, Map<String, Integer>> statTotals = new HashMap<>();
    private final Set<String> statKeys = new HashSet<>();
    private final Map<String, String> leaderboardStats = new HashMap<>();
    private final Map<String, String> achievementTitles = new LinkedHashMap<>();
    private final Map<String, Map<String, String[]>> unlockedAchievements = new HashMap<>();

    /** The game has this stat. Only a test calls this. */
    public synchronized void defineStat(String name) {
        statTotals.putIfAbsent(name, new HashMap<>());
    }

    /** The game has this leaderboard, which ranks the players by their total of the stat. Only a test calls this. */
    public synchronized void defineLeaderboard(String name, String statName) {
        defineStat(statName);
        leaderboardStats.put(name, statName);
    }

    /** The game has this achievement. Only a test calls this. */
    public synchronized void defineAchievement(String name, String title) {
        achievementTitles.put(name, title);
    }

    /** Another player (see {@link #addPlayer}) adds this value to the stat. Only a test calls this. */
    public synchronized void submitStatOf(String playerId, String statName, int value) {
        statTotals.get(statName).merge(playerId, value, Integer::sum);
    }

    /**
     * The stats (SubmitStatsBatch, GetAggregatedStatValue), leaderboard (Leaderboard*) and achievement
     * (Achievements, unlockAchievements, markAchievementsAsRead) answers for the player of the profile
     * the sending device switched to; null for another operation.
     */
    private JSONObject progressionAnswer(String operationName, JSONObject variables, String sender) throws JSONException {
        boolean leaderboard = operationName.startsWith("Leaderboard");
        if (!leaderboard && !java.util.Arrays.asList("SubmitStatsBatch", "GetAggregatedStatValue", "Achievements",
                "unlockAchievements", "markAchievementsAsRead").contains(operationName)) {
            return null;
        }
        String guid = sender != null ? switchedProfiles.get(sender) : null;
        if (guid == null) {
            throw new UnsupportedOperationException("no profile selected");
        }
        String player = "gamer-" + guid;
        if (leaderboard) {
            return leaderboardAnswer(operationName, variables, player);
        }
        if ("GetAggregatedStatValue".equals(operationName)) {
            String name = variables.getString("aggregatedStatName");
            Integer total = statTotals.containsKey(name) ? statTotals.get(name).get(player) : null;
            JSONObject outcome = !statTotals.containsKey(name) ? new JSONObject().put("__typename", "NGPStat_UnknownStatDefinitionError")
                    : total == null ? new JSONObject().put("__typename", "NGPStat_StatValueNotFoundError")
                    : new JSONObject().put("__typename", "NGPStat_StatValueSuccess").put("statDefinitionName", name)
                            .put("aggregatedStatValueAsInt", total).put("lastUpdatedAt", JSONObject.NULL);
            return new JSONObject().put("ngpStat_aggregatedStatValue", outcome);
        }
        org.json.JSONArray inputs = "Achievements".equals(operationName) ? new org.json.JSONArray()
                : variables.getJSONArray("SubmitStatsBatch".equals(operationName) ? "statsArray" : "input");
        org.json.JSONArray outcomes = new org.json.JSONArray();
        for (int i = 0; i < inputs.length(); i++) {
            JSONObject input = inputs.getJSONObject(i);
            if ("SubmitStatsBatch".equals(operationName)) {
                String name = input.getString("statDefinitionName");
                if (!statTotals.containsKey(name)) {
                    outcomes.put(new JSONObject().put("__typename", "NGPStat_UnknownStatDefinitionError"));
                    continue;
                }
                // A submission sent again (the same idempotent key) is counted once.
                if (statKeys.add(player + "/" + input.getString("idempotentKey"))) {
                    statTotals.get(name).merge(player, input.getInt("statValue"), Integer::sum);
                }
                outcomes.put(new JSONObject().put("__typename", "NGPStat_SubmitStatValueAsIntSuccess").put("statDefinitionName", name)
                        .put("statValue", input.getInt("statValue")).put("aggregatedStatValue", statTotals.get(name).get(player)));
                continue;
            }
            String name = input.getString("achievementName");
            Map<String, String[]> unlocked = unlockedAchievements.computeIfAbsent(player, key -> new HashMap<>());
            String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
            boolean unlock = "unlockAchievements".equals(operationName);
            if (!achievementTitles.containsKey(name) || (!unlock && !unlocked.containsKey(name))) {
                outcomes.put(new JSONObject().put("__typename", achievementTitles.containsKey(name)
                        ? "NGPAchievement_AchievementLockedError" : "NGPAchievement_UnknownAchievementError")
                        .put("achievementName", name).put("message", achievementTitles.containsKey(name) ? "locked" : "unknown"));
                continue;
            }
            String[] times = unlocked.computeIfAbsent(name, key -> new String[] {now, null});
            if (!unlock && times[1] == null) {
                times[1] = now;
            }
            outcomes.put(new JSONObject().put("__typename", unlock ? "NGPAchievement_UnlockSuccess" : "NGPAchievement_MarkAsReadSuccess")
                    .put("achievementName", name).put("idempotentKey", input.getString("idempotentKey"))
                    .put(unlock ? "unlockedAt" : "readAt", unlock ? times[0] : times[1]));
        }
        if ("SubmitStatsBatch".equals(operationName)) {
            return new JSONObject().put("ngpStat_submitStatValuesAsInts", outcomes);
        }
        if (!"Achievements".equals(operationName)) {
            return new JSONObject().put("unlockAchievements".equals(operationName) ? "ngpAchievement_unlock" : "ngpAchievement_unlockedMarkAsRead", outcomes);
        }
        Map<String, String[]> unlocked = unlockedAchievements.getOrDefault(player, new HashMap<>());
        int order = 0;
        for (Map.Entry<String, String> achievement : achievementTitles.entrySet()) {
            String[] times = unlocked.get(achievement.getKey());
            JSONObject status = times == null ? new JSONObject().put("__typename", "NGPAchievement_Locked").put("isHidden", false)
                    : new JSONObject().put("__typename", "NGPAchievement_Unlocked").put("unlockedAt", times[0])
                            .put("markedReadAt", times[1] == null ? JSONObject.NULL : times[1]);
            outcomes.put(new JSONObject().put("__typename", "NGPAchievement").put("name", achievement.getKey())
                    .put("definition", new JSONObject().put("__typename", "NGPAchievement_Definition").put("title", achievement.getValue())
                            .put("lockedDescription", achievement.getValue()).put("lockedIconUrl", JSONObject.NULL)
                            .put("unlockedDescription", achievement.getValue()).put("unlockedIconUrl", JSONObject.NULL)
                            .put("createdAt", "2026-01-01T00:00:00Z").put("lockedSortOrder", ++order))
                    .put("status", status));
        }
        return new JSONObject().put("ngpAchievements", outcomes);
    }

    /**
     * A leaderboard operation: the players with a total of the leaderboard's stat, highest first
     * (equal totals share a rank), paged by position cursors. The stand-in's leaderboards do not recur,
     * so a previous occurrence answers NGPLeaderboard_NonRecurringError.
     */
    private JSONObject leaderboardAnswer(String operationName, JSONObject variables, String player) throws JSONException {
        boolean previous = operationName.endsWith("PrevOccurrence");
        String root = previous ? "ngpLeaderboard_previousOccurrence" : "ngpLeaderboard";
        String name = variables.getString("leaderboardName");
        if (!leaderboardStats.containsKey(name) || previous) {
            return new JSONObject().put(root, new JSONObject().put("__typename",
                    leaderboardStats.containsKey(name) ? "NGPLeaderboard_NonRecurringError" : "NGPLeaderboard_NotFoundError"));
        }
        java.util.List<Map.Entry<String, Integer>> standings = new java.util.ArrayList<>(statTotals.get(leaderboardStats.get(name)).entrySet());
        standings.sort((a, b) -> b.getValue() - a.getValue());
        int count = standings.size();
        int mine = -1;
        for (int i = 0; i < count; i++) {
            mine = standings.get(i).getKey().equals(player) ? i : mine;
        }
        JSONObject board = new JSONObject().put("__typename", "NGPLeaderboard").put("name", name);
        if (operationName.startsWith("LeaderboardInfo")) {
            return new JSONObject().put(root, board.put("totalPlayerEntries", count).put("recurringState", JSONObject.NULL));
        }
        if (operationName.startsWith("LeaderboardCurrentPlayerEntry")) {
            return new JSONObject().put(root, board.put("currentPlayerEntry", mine < 0
                    ? new JSONObject().put("__typename", "NGPLeaderboard_EntryNotFoundError") : leaderboardEntry(standings, mine)));
        }
        int from;
        int size = variables.optInt("maxEntries", variables.optInt("first", variables.optInt("last")));
        if (operationName.startsWith("LeaderboardMoreEntriesForward")) {
            from = Integer.parseInt(variables.getString("after"));
        } else if (operationName.startsWith("LeaderboardMoreEntriesBackward")) {
            from = Math.max(0, Integer.parseInt(variables.getString("before")) - 1 - size);
            size = Math.min(size, Integer.parseInt(variables.getString("before")) - 1 - from);
        } else if (operationName.startsWith("LeaderboardPlayerCenteredEntries") && mine >= 0) {
            from = Math.max(0, Math.min(mine - size / 2, count - size));
        } else {
            from = 0;
        }
        int to = Math.min(count, from + size);
        org.json.JSONArray edges = new org.json.JSONArray();
        for (int i = from; i < to; i++) {
            edges.put(new JSONObject().put("node", leaderboardEntry(standings, i)));
        }
        JSONObject page = new JSONObject().put("__typename", "NGPLeaderboard_EntriesConnection").put("edges", edges)
                .put("pageInfo", new JSONObject().put("__typename", "PageInfo").put("hasNextPage", to < count)
                        .put("hasPreviousPage", from > 0)
                        .put("startCursor", from < to ? String.valueOf(from + 1) : JSONObject.NULL)
                        .put("endCursor", from < to ? String.valueOf(to) : JSONObject.NULL));
        String field = operationName.startsWith("LeaderboardTopEntries") ? "topEntries"
                : operationName.startsWith("LeaderboardPlayerCenteredEntries") ? "playerCentricEntries" : "moreEntries";
        return new JSONObject().put(root, board.put(field, page));
    }

    /** The entry at this index of the standings: its position, its rank (shared by equal totals) and its player's handle. */
    private JSONObject leaderboardEntry(java.util.List<Map.Entry<String, Integer>> standings, int index) throws JSONException {
        int rank = index;
        while (rank > 0 && standings.get(rank - 1).getValue().equals(standings.get(index).getValue())) {
            rank--;
        }
        String playerId = standings.get(index).getKey();
        String handle = playerId.startsWith("gamer-") ? profileHandles.get(playerId.substring("gamer-".length())) : handles.get(playerId);
        return new JSONObject().put("__typename", "NGPLeaderboard_Entry").put("position", index + 1).put("rank", rank + 1)
                .put("statValueAsInt", standings.get(index).getValue())
                .put("player", new JSONObject().put("__typename", "NGPPlayer").put("id", playerId).put("publicIdentity", handle == null
                        ? JSONObject.NULL : new JSONObject().put("__typename", "NGPPlayerPublicIdentity")
                                .put("handle", new JSONObject().put("fullHandle", handle))));
    }
}
