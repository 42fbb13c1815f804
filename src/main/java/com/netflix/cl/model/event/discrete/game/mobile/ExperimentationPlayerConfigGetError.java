/*
 * Holds the nine values of one "game.mobile.ExperimentationPlayerConfigGetError" event and
 * serializes them for client logging. The constructor assigns each argument to a final field, then
 * registers the context type through the inherited addContextType. Afterwards, toJSONObject starts
 * from the base DiscreteEvent JSON and adds each field under a key spelled like the field, with
 * errorDetails passed whole as one value.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ExperimentationPlayerConfigGetError" client-logging event: attempt, duration, traceId, errorType, requestId, errorDetails, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ExperimentationPlayerConfigGetError extends DiscreteEvent {

    private final Long attempt;
    /**
     * Typed as Long here, whereas the two other error events in this package declare duration as
     * Object, so only a Long or null is accepted.
     */
    private final Long duration;
    private final Object traceId;
    private final ErrorType errorType;
    private final String requestId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * attempt and duration are both Long, as are requestId and gamePlaySessionId both String.
     * Swapping either pair compiles but logs each value under the other's key.
     */
    public ExperimentationPlayerConfigGetError(Long attempt, Long duration, Object traceId, ErrorType errorType, String requestId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.attempt = attempt;
        this.duration = duration;
        this.traceId = traceId;
        this.errorType = errorType;
        this.requestId = requestId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ExperimentationPlayerConfigGetError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base JSON comes first, then the nine keys. A JSONException from any call propagates
        // and no object is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
