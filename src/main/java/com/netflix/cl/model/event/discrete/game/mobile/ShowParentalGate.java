/*
 * Logs the display of a parental gate as a game.mobile.ShowParentalGate event. It carries where
 * the gate appeared, the game's name, and the session identifiers. The constructor stores the
 * values unchecked and tags the context type. toJSONObject later appends every field to the
 * superclass JSON under a key of the same name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ShowParentalGate" client-logging event: location, gamePlaySessionId, gameName, gameSdkType, sequenceNumber. */
public class ShowParentalGate extends DiscreteEvent {

    /**
     * An enum-like model type, so only the locations it defines can be passed. null is still
     * accepted and stored.
     */
    private final ParentalGateLocation location;
    private final String gamePlaySessionId;
    private final String gameName;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * gamePlaySessionId and gameName are adjacent Strings, so a swapped call compiles without
     * complaint.
     */
    public ShowParentalGate(ParentalGateLocation location, String gamePlaySessionId, String gameName, GameSdkType gameSdkType, Long sequenceNumber) {
        this.location = location;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameName = gameName;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ShowParentalGate");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Builds on the superclass output so these five keys join the base event's data in one
        // object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameName", gameName);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
