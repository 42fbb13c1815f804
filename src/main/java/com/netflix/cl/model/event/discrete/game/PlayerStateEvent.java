/*
 * Logs a change of player within a game-play session, giving the new and previous player ids with
 * the SDK type and a sequence number. The single constructor sets every field, all of them final,
 * and tags the event as game.PlayerStateEvent. toJSONObject appends the five values to the base
 * event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PlayerStateEvent" client-logging event: currentPlayerId, previousPlayerId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class PlayerStateEvent extends DiscreteEvent {

    private final String currentPlayerId;
    private final String previousPlayerId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * currentPlayerId precedes previousPlayerId and both are Strings, so swapped arguments compile
     * and log the change backwards.
     */
    public PlayerStateEvent(String currentPlayerId, String previousPlayerId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.currentPlayerId = currentPlayerId;
        this.previousPlayerId = previousPlayerId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.PlayerStateEvent");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "currentPlayerId", currentPlayerId);
        ExtCLUtils.addObjectToJson(json, "previousPlayerId", previousPlayerId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        // With one constructor there is no shorter form, so gameSdkType and sequenceNumber are
        // always exactly what the caller passed, null included.
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
