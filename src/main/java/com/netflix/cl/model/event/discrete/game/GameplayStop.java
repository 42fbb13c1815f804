/*
 * Marks the end of a game-play session with its duration, optionally tagged with the SDK type and
 * a sequence number. Both constructors store the duration and session id and tag the event as
 * game.GameplayStop. Only the four-argument form sets the SDK type and sequence number.
 * toJSONObject appends all four fields to the base event JSON, whichever constructor built the
 * object.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GameplayStop" client-logging event: duration, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class GameplayStop extends DiscreteEvent {

    /**
     * These fields are non-final so the two-argument constructor can leave the last two at their
     * default null.
     */
    private Long duration;
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public GameplayStop(Long duration, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GameplayStop");
    }

    /**
     * duration comes first here, as in the four-argument form, so a caller can drop the two
     * trailing arguments without reordering the rest.
     */
    public GameplayStop(Long duration, String gamePlaySessionId) {
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.GameplayStop");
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
