/*
 * Logs a parental-gate failure as a game.mobile.ShowParentalGateError event. It holds the gate
 * location, error type and details, the attempt and its duration, and the game and session
 * identifiers. The constructor stores every value without validation and tags the context type.
 * toJSONObject appends all ten fields to the superclass JSON under keys matching their names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ShowParentalGateError" client-logging event: location, traceId, attempt, errorType, gamePlaySessionId, duration, errorDetails, gameName, gameSdkType, sequenceNumber. */
public class ShowParentalGateError extends DiscreteEvent {

    private final ParentalGateLocation location;
    private final Object traceId;
    private final Long attempt;
    private final ErrorType errorType;
    private final String gamePlaySessionId;
    private final Long duration;
    /**
     * Stored as the caller's reference. Its JSON form is whatever the serializer makes of an
     * ErrorDetails object.
     */
    private final ErrorDetails errorDetails;
    private final String gameName;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * attempt and duration are both Long but are not adjacent. gamePlaySessionId and gameName are
     * Strings separated by other arguments. Any reordering still has to match the field
     * assignments below.
     */
    public ShowParentalGateError(ParentalGateLocation location, Object traceId, Long attempt, ErrorType errorType, String gamePlaySessionId, Long duration, ErrorDetails errorDetails, String gameName, GameSdkType gameSdkType, Long sequenceNumber) {
        this.location = location;
        this.traceId = traceId;
        this.attempt = attempt;
        this.errorType = errorType;
        this.gamePlaySessionId = gamePlaySessionId;
        this.duration = duration;
        this.errorDetails = errorDetails;
        this.gameName = gameName;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ShowParentalGateError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds to the superclass object, so the base event's data and these error fields are
        // emitted together.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gameName", gameName);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
