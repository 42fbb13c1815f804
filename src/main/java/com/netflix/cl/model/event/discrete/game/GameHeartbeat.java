/*
 * Sends a periodic heartbeat for a game-play session with the elapsed duration, optionally tagged
 * with the SDK type and a sequence number. Either constructor tags the event as
 * game.GameHeartbeat. toJSONObject always writes all four keys on top of the base JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GameHeartbeat" client-logging event: duration, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class GameHeartbeat extends DiscreteEvent {

    /**
     * These fields are not final because the two-argument constructor leaves gameSdkType and
     * sequenceNumber unassigned, which final fields would not allow.
     */
    private Long duration;
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public GameHeartbeat(Long duration, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GameHeartbeat");
    }

    /**
     * gameSdkType and sequenceNumber stay null on this path, and they are still passed to the JSON
     * helper as null.
     */
    public GameHeartbeat(Long duration, String gamePlaySessionId) {
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.GameHeartbeat");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
