package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's games discovery pages (part of {@link StandInBackend}): built from the games
 * it knows, the current game (id 1) and those a test added. The home page has two section edges: the
 * current game ("home-current", one item to play) and the other games ("home-games", a carousel whose
 * entities are paged by the request's page size after its entity cursor). A section edge is also
 * answered alone by its id (PinotSectionEdgeById); an unknown id has no edge. A game's detail page
 * (pinotGameDetailPage) holds what the stand-in knows of it: its title; an unknown game gives no game.
 * The current game's billboard (currentGameBillboard) has no art.
 */
final class StandInDiscovery {
    static final String CURRENT = "home-current";
    static final String GAMES = "home-games";
    private static final int CURRENT_GAME = 1;

    private final Map<Integer, String> games = new LinkedHashMap<>();
    private int requests;

    StandInDiscovery() {
        games.put(CURRENT_GAME, null);
    }

    void addGame(int gameId, String title) {
        games.put(gameId, title);
    }

    /** The answer's data for a discovery operation, or null for another operation. */
    JSONObject answer(String operationName, JSONObject variables) throws JSONException {
        int cols = variables.optInt("cols", 10);
        if ("PinotGamesDiscoveryHome".equals(operationName)) {
            JSONArray edges = new JSONArray().put(edge(CURRENT, null, cols)).put(edge(GAMES, null, cols));
            JSONObject page = new JSONObject().put("__typename", "PinotDefaultGamesSdkHomePage")
                    .put("sections", new JSONObject().put("totalCount", edges.length()).put("edges", edges)
                            .put("pageInfo", pageInfo("0", String.valueOf(edges.length() - 1), false, false)))
                    .put("expiresTime", JSONObject.NULL)
                    .put("id", "home:" + variables.getJSONObject("options").optString("path"))
                    .put("version", JSONObject.NULL).put("sessionId", JSONObject.NULL).put("displayString", JSONObject.NULL)
                    .put("trackingInfo", new JSONObject().put("__typename", "PinotGamesSdkPageTrackingInfo")
                            .put("requestId", String.valueOf(++requests)).put("gameId", String.valueOf(CURRENT_GAME))
                            .put("gameUnifiedEntityId", "Game:" + CURRENT_GAME));
            return new JSONObject().put("pinotGamesSdkHomePage", page);
        }
        if ("PinotSectionEdgeById".equals(operationName)) {
            String id = variables.getString("sectionEdgeId");
            boolean known = CURRENT.equals(id) || GAMES.equals(id);
            Object edge = known ? edge(id, variables.isNull("entityCursor") ? null : variables.getString("entityCursor"), cols) : JSONObject.NULL;
            return new JSONObject().put("pinotSectionEdgeById", edge);
        }
        if ("pinotGameDetailPage".equals(operationName)) {
            int gameId = variables.getInt("gameId");
            JSONArray found = new JSONArray();
            if (games.containsKey(gameId)) {
                String title = games.get(gameId);
                found.put(new JSONObject().put("__typename", "Game").put("unifiedEntityId", "Game:" + gameId).put("gameId", gameId)
                        .put("title", title == null ? JSONObject.NULL : title).put("tags", new JSONArray()).put("orientation", "PORTRAIT")
                        .put("androidInstallation", new JSONObject().put("packageName", "com.example.game" + gameId)));
            }
            return new JSONObject().put("games", found);
        }
        if ("currentGameBillboard".equals(operationName)) {
            // The current game's billboard art (the kids welcome's): the stand-in holds no artwork, so none.
            JSONObject game = new JSONObject().put("gameId", CURRENT_GAME).put("unifiedEntityId", "Game:" + CURRENT_GAME)
                    .put("heroImageAsset", JSONObject.NULL);
            return new JSONObject().put("ngpCurrentPlatformGame", new JSONObject().put("game", game))
                    .put("gatewayRequestDetails", new JSONObject().put("__typename", "GatewayRequestDetails")
                            .put("requestId", String.valueOf(++requests)));
        }
        return null;
    }

    /** A section edge: the current game as a single item, or a page of the other games after the cursor. */
    private JSONObject edge(String id, String entityCursor, int cols) throws JSONException {
        JSONObject node = new JSONObject().put("id", id).put("sectionId", id).put("version", JSONObject.NULL)
                .put("loggingData", new JSONObject().put("trackId", id.hashCode() & 0xffff).put("feature", JSONObject.NULL))
                .put("displayString", JSONObject.NULL);
        if (CURRENT.equals(id)) {
            node.put("__typename", "PinotSingleItemSection")
                    .put("sectionTreatment", new JSONObject().put("__typename", "PinotBillboardSectionTreatment").put("id", id))
                    .put("entity", appIcon(CURRENT_GAME, "PinotStartGameAction"));
        } else {
            List<Integer> others = new ArrayList<>(games.keySet());
            others.remove(Integer.valueOf(CURRENT_GAME));
            int from = entityCursor == null ? 0 : Integer.parseInt(entityCursor) + 1;
            int to = Math.min(others.size(), from + cols);
            JSONArray edges = new JSONArray();
            for (int i = from; i < to; i++) {
                edges.put(new JSONObject().put("cursor", String.valueOf(i))
                        .put("node", appIcon(others.get(i), "PinotNavigateToDisplayPageAction")));
            }
            node.put("__typename", "PinotCarouselSection")
                    .put("sectionTreatment", new JSONObject().put("__typename", "PinotStandardSectionTreatment").put("id", id))
                    .put("entities", new JSONObject().put("__typename", "PinotEntityConnection").put("totalCount", others.size())
                            .put("edges", edges).put("pageInfo", pageInfo(null, to > from ? String.valueOf(to - 1) : entityCursor,
                                    to < others.size(), from > 0)));
        }
        return new JSONObject().put("__typename", "PinotSectionEdge").put("id", id)
                .put("cursor", CURRENT.equals(id) ? "0" : "1").put("node", node);
    }

    private JSONObject appIcon(int gameId, String action) throws JSONException {
        String title = games.get(gameId);
        return new JSONObject().put("__typename", "PinotAppIconEntityTreatment")
                .put("unifiedEntity", new JSONObject().put("__typename", "Game").put("gameId", gameId)
                        .put("detailsPageType", JSONObject.NULL).put("unifiedEntityId", "Game:" + gameId)
                        .put("title", title == null ? JSONObject.NULL : title).put("tags", new JSONArray()).put("subGame", JSONObject.NULL))
                .put("onPress", new JSONObject().put("__typename", action).put("id", action + ":" + gameId))
                .put("contextualArtwork", new JSONObject().put("icon", JSONObject.NULL));
    }

    private static JSONObject pageInfo(String start, String end, boolean next, boolean previous) throws JSONException {
        JSONObject info = new JSONObject().put("endCursor", end == null ? JSONObject.NULL : end)
                .put("hasNextPage", next).put("hasPreviousPage", previous);
        return start == null ? info : info.put("startCursor", start);
    }
}
