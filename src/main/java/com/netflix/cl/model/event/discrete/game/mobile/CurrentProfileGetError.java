/*
 * Holds the nine values of one "game.mobile.CurrentProfileGetError" event and serializes them for
 * client logging. The constructor stores each argument in a final field and then registers the
 * context type through the inherited addContextType. Afterwards, toJSONObject adds every field to
 * the base DiscreteEvent JSON under a key spelled like the field, including the nested
 * errorDetails object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CurrentProfileGetError" client-logging event: attempt, traceId, duration, errorType, playerId, errorDetails, traceInfo, gameSdkType, sequenceNumber. */
public class CurrentProfileGetError extends DiscreteEvent {

    private final Long attempt;
    private final Object traceId;
    /**
     * Declared as Object here, while the experimentation error event in this package uses Long for
     * duration. Any type is accepted and passed to the JSON helper unconverted.
     */
    private final Object duration;
    private final ErrorType errorType;
    private final String playerId;
    /**
     * The whole ErrorDetails object is passed to the JSON helper as a single value in
     * toJSONObject; how it is represented depends on that helper.
     */
    private final ErrorDetails errorDetails;
    private final String traceInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * playerId and traceInfo are both String, so swapping them compiles but logs each under the
     * other's key.
     */
    public CurrentProfileGetError(Long attempt, Object traceId, Object duration, ErrorType errorType, String playerId, ErrorDetails errorDetails, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.attempt = attempt;
        this.traceId = traceId;
        this.duration = duration;
        this.errorType = errorType;
        this.playerId = playerId;
        this.errorDetails = errorDetails;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.CurrentProfileGetError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The keys are added in field order to the base object. A JSONException from any call
        // leaves the method with no result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
