/*
 * Marks the start of a game-play session, optionally with the SDK type and a sequence number. Both
 * constructors tag the event as game.GameplayStart. toJSONObject appends the session id, SDK type
 * and sequence number to the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GameplayStart" client-logging event: gamePlaySessionId, gameSdkType, sequenceNumber. */
public class GameplayStart extends DiscreteEvent {

    /**
     * These fields are left non-final so that the one-argument constructor can skip the last two.
     */
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public GameplayStart(String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GameplayStart");
    }

    /**
     * Only the session id is set here; gameSdkType and sequenceNumber stay null and reach
     * toJSONObject that way.
     */
    public GameplayStart(String gamePlaySessionId) {
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.GameplayStart");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
