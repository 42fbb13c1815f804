/*
 * A concrete, generic in-game event. The specific event is named by the eventName value rather
 * than by the class, and it is sent with session, SDK, sequence and tracking data. Every instance
 * gets the same "game.inGame.InGameEventBase" context type from the constructor.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.inGame.InGameEventBase" client-logging event: eventName, gamePlaySessionId, gameSdkType, sequenceNumber, trackingInfo. */
public class InGameEventBase extends DiscreteEvent {

    /**
     * Carries the name of the in-game event being logged, since the context type added in the
     * constructor is identical for all instances.
     */
    private final String eventName;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;
    private final TrackingInfo trackingInfo;

    /**
     * Any subclass constructor that chains to this one also gets this context type added.
     */
    public InGameEventBase(String eventName, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber, TrackingInfo trackingInfo) {
        this.eventName = eventName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        this.trackingInfo = trackingInfo;
        addContextType("game.inGame.InGameEventBase");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds the five fields, trackingInfo last, to the base event's JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "eventName", eventName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
