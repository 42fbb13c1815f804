/*
 * Wraps a single player id as a Data record. Its JSON is the Data base's object plus "playerId",
 * which is left out when the id is null.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PlayerIdentity" client-logging record: playerId. */
public class PlayerIdentity extends Data {

    private final String playerId;

    public PlayerIdentity(String playerId) {
        this.playerId = playerId;
        addContextType("game.PlayerIdentity");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        return json;
    }
}
