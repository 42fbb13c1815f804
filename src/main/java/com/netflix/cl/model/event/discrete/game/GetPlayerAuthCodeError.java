/*
 * Logs a failed attempt to get a player auth code, with the attempt number, duration, error type
 * and details, and request id. The nine-argument constructor also records a trace id, the
 * requesting component, the SDK type and a sequence number. The six-argument one records an extra
 * value instead. Both tag the event as game.GetPlayerAuthCodeError. toJSONObject writes all ten
 * keys over the base event JSON, whichever constructor ran.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetPlayerAuthCodeError" client-logging event: attempt, duration, traceId, errorType, requestId, errorDetails, component, gameSdkType, sequenceNumber, extra. */
public class GetPlayerAuthCodeError extends DiscreteEvent {

    private Long attempt;
    private Long duration;
    private String traceId;
    private ErrorType errorType;
    private String requestId;
    private ErrorDetails errorDetails;
    private Object component;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    /**
     * extra is set only by the six-argument constructor; the nine-argument form leaves it null.
     */
    private Object extra;

    public GetPlayerAuthCodeError(Long attempt, Long duration, String traceId, ErrorType errorType, String requestId, ErrorDetails errorDetails, Object component, GameSdkType gameSdkType, Long sequenceNumber) {
        this.attempt = attempt;
        this.duration = duration;
        this.traceId = traceId;
        this.errorType = errorType;
        this.requestId = requestId;
        this.errorDetails = errorDetails;
        this.component = component;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GetPlayerAuthCodeError");
    }

    /**
     * The third argument is requestId here but traceId in the nine-argument form, and both are
     * Strings. Here errorType also follows requestId rather than preceding it, so mixing up the
     * two orders still compiles and files the id under the wrong key.
     */
    public GetPlayerAuthCodeError(Long attempt, Long duration, String requestId, ErrorType errorType, ErrorDetails errorDetails, Object extra) {
        this.attempt = attempt;
        this.duration = duration;
        this.requestId = requestId;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.extra = extra;
        addContextType("game.GetPlayerAuthCodeError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "component", component);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "extra", extra);
        return json;
    }
}
