/*
 * Holds the ten values of one "game.mobile.ExperimentationPlayerConfigGetEnd" event and serializes
 * them for client logging. The constructor stores each argument in a final field, then tags the
 * instance with its context type. Afterwards, toJSONObject adds every field to the base
 * DiscreteEvent JSON under a key spelled like the field. success, errorCode and errorMessage
 * travel together in one event, and nothing in this class checks whether they agree.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ExperimentationPlayerConfigGetEnd" client-logging event: traceId, success, attempt, errorCode, errorMessage, duration, requestId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ExperimentationPlayerConfigGetEnd extends DiscreteEvent {

    private final Object traceId;
    /**
     * A boxed Boolean, so besides true and false it can hold null, and the value is passed on as
     * given.
     */
    private final Boolean success;
    private final Long attempt;
    /**
     * errorCode and errorMessage are declared as Object, so any type is accepted for either and
     * handed to the JSON helper without conversion.
     */
    private final Object errorCode;
    private final Object errorMessage;
    private final Long duration;
    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * traceId, errorCode and errorMessage are all Object, so any argument fits those slots and a
     * swap among them is not caught at compile time.
     */
    public ExperimentationPlayerConfigGetEnd(Object traceId, Boolean success, Long attempt, Object errorCode, Object errorMessage, Long duration, String requestId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.traceId = traceId;
        this.success = success;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.duration = duration;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ExperimentationPlayerConfigGetEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Fields are added to the base object in the written order. A JSONException from any step
        // stops the method without a result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
