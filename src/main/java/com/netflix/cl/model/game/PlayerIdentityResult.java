/*
 * Pairs a player identity with a lookup status. toJSONObject nests the identity as its own object
 * and writes the status by name.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PlayerIdentityResult" client-logging record: playerIdentity, status. */
public class PlayerIdentityResult extends Data {

    private final PlayerIdentity playerIdentity;
    private final PlayerStatus status;

    public PlayerIdentityResult(PlayerIdentity playerIdentity, PlayerStatus status) {
        this.playerIdentity = playerIdentity;
        this.status = status;
        addContextType("game.PlayerIdentityResult");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Nested through PlayerIdentity.toJSONObject, for example {"playerId": ...} plus whatever
        // Data adds.
        ExtCLUtils.addObjectToJson(json, "playerIdentity", playerIdentity);
        // For example, PlayerStatus.notFound is written as "notFound"; a null status is left out.
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
