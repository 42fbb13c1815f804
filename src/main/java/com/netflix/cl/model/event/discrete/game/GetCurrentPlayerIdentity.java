/*
 * Logs a lookup of the current player's identity, with the request id and the game-play session it
 * belongs to. The constructor stores the three values and tags the event. toJSONObject adds them
 * on top of the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.PlayerIdentity;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetCurrentPlayerIdentity" client-logging event: playerIdentity, requestId, gamePlaySessionId. */
public class GetCurrentPlayerIdentity extends DiscreteEvent {

    private final PlayerIdentity playerIdentity;
    private final String requestId;
    private final String gamePlaySessionId;

    /**
     * requestId and gamePlaySessionId are adjacent Strings, so swapping them still compiles.
     */
    public GetCurrentPlayerIdentity(PlayerIdentity playerIdentity, String requestId, String gamePlaySessionId) {
        this.playerIdentity = playerIdentity;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.GetCurrentPlayerIdentity");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The PlayerIdentity object is serialised by the generic helper, so its JSON shape depends
        // on that helper and that type.
        ExtCLUtils.addObjectToJson(json, "playerIdentity", playerIdentity);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
