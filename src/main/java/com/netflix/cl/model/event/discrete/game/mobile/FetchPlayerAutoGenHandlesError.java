/*
 * Holds the nine values of one "game.mobile.FetchPlayerAutoGenHandlesError" event and serializes
 * them for client logging. The constructor stores each argument in a final field and then
 * registers the context type through the inherited addContextType. Afterwards, toJSONObject adds
 * each field to the base DiscreteEvent JSON under a key spelled like the field, passing
 * errorDetails whole as one value.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.FetchPlayerAutoGenHandlesError" client-logging event: attempt, traceId, duration, errorType, requestId, errorDetails, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class FetchPlayerAutoGenHandlesError extends DiscreteEvent {

    private final Long attempt;
    private final Object traceId;
    /**
     * Declared as Object, as in CurrentProfileGetError, so any type is accepted and given to the
     * JSON helper unconverted.
     */
    private final Object duration;
    private final ErrorType errorType;
    private final String requestId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * traceId and duration are both Object, so any two arguments fit those slots and swapping them
     * is not caught at compile time.
     */
    public FetchPlayerAutoGenHandlesError(Long attempt, Object traceId, Object duration, ErrorType errorType, String requestId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.attempt = attempt;
        this.traceId = traceId;
        this.duration = duration;
        this.errorType = errorType;
        this.requestId = requestId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.FetchPlayerAutoGenHandlesError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Keys are added to the base object in field order. Any JSONException propagates and no
        // object is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
