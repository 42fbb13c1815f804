package backend;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the games backend's game websocket (part of {@link StandInBackend}; a server that cannot
 * be had), on this machine's loopback interface over OkHttp's MockWebServer. A device connects with its
 * ESN header, then authenticates with a socket access token the backend issued and the nonce that came
 * with it, signed with its session keys; only then are its real-time (NRTS) subscriptions answered. A
 * test publishes a topic's data to the connections subscribed to it. "ECHO ping" is echoed.
 */
final class StandInSocket extends Dispatcher {
    private final StandInBackend backend;
    private final MockWebServer server = new MockWebServer();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private int subscriptionIds;

    StandInSocket(StandInBackend backend) throws IOException {
        this.backend = backend;
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/websocket";
    }

    void stop() {
        server.close();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String esn = request.getHeaders().get("x-netflix-esn");
        if (esn == null || esn.isEmpty()) {
            return new MockResponse.Builder().code(400).build();
        }
        return new MockResponse.Builder().webSocketUpgrade(new Connection()).build();
    }

    /** Sends [payload] as the data of the topic named [topic] to every connection subscribed to it; how many. */
    int publish(String topic, JSONObject payload) throws JSONException {
        int sent = 0;
        for (Connection connection : connections) {
            for (Map.Entry<String, String> subscription : connection.subscriptions.entrySet()) {
                if (!topic.equals(subscription.getValue())) continue;
                JSONObject message = new JSONObject().put("subscriptionId", subscription.getKey()).put("payload", payload);
                connection.socket.send(new JSONObject().put("category", "nrts").put("type", "data")
                        .put("messages", new JSONArray().put(message)).toString());
                sent++;
            }
        }
        return sent;
    }

    private synchronized String nextSubscriptionId() {
        return "S-" + (++subscriptionIds);
    }

    private final class Connection extends WebSocketListener {
        private WebSocket socket;
        private volatile boolean authenticated;
        /** Subscription id to topic name, one id per topic and parameters. */
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private final Map<String, String> idsByTopic = new ConcurrentHashMap<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if ("ECHO ping".equals(text.trim())) {
                webSocket.send("ECHO ping");
                return;
            }
            try {
                JSONObject message = new JSONObject(text);
                String category = message.optString("category");
                String type = message.optString("type");
                if ("ngpMsg".equals(category) && "auth".equals(type)) {
                    authenticated = backend.socketTokenValid(message.optString("authToken"), message.optString("authTag"));
                    webSocket.send(new JSONObject().put("category", "ngpMsg").put("type", "auth")
                            .put("msg", authenticated ? "Authentication success" : "Authentication failure").toString());
                } else if ("nrts".equals(category) && "subscribe".equals(type)) {
                    subscribe(webSocket, message.getJSONObject("payload"));
                }
            } catch (JSONException e) {
                webSocket.close(1003, "not a message");
            }
        }

        private void subscribe(WebSocket webSocket, JSONObject payload) throws JSONException {
            JSONArray topics = payload.getJSONArray("topics");
            JSONArray results = new JSONArray();
            for (int i = 0; i < topics.length(); i++) {
                JSONObject topic = topics.getJSONObject(i);
                if (!authenticated) {
                    results.put(new JSONObject().put("success", false));
                    continue;
                }
                String key = topic.getString("name") + topic.opt("parameters");
                String id = nextSubscriptionId();
                String previous = idsByTopic.put(key, id);
                if (previous != null) subscriptions.remove(previous);
                subscriptions.put(id, topic.getString("name"));
                results.put(new JSONObject().put("success", true).put("subscriptionId", id));
            }
            webSocket.send(new JSONObject().put("category", "nrts").put("type", "subscriptionResponse")
                    .put("operationId", payload.getString("operationId")).put("topics", results).toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }
    }
}
