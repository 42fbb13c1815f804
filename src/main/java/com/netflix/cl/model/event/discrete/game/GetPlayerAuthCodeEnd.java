/*
 * Logs the end of a player auth-code request: whether it succeeded, the attempt number, the error
 * code and name, the duration and the request id. The ten-argument constructor adds a trace id,
 * the requesting component, the SDK type and a sequence number. The eight-argument one adds a
 * failed flag and an extra value instead. Both tag the event as game.GetPlayerAuthCodeEnd.
 * toJSONObject writes all twelve keys in one fixed order on top of the base JSON, passing null for
 * any field the chosen constructor left unset.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetPlayerAuthCodeEnd" client-logging event: traceId, success, attempt, errorCode, errorName, duration, requestId, component, gameSdkType, sequenceNumber, failed, extra. */
public class GetPlayerAuthCodeEnd extends DiscreteEvent {

    private String traceId;
    private Boolean success;
    private Long attempt;
    private String errorCode;
    private String errorName;
    private Long duration;
    private String requestId;
    private Object component;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    /**
     * failed is set only by the eight-argument constructor; the ten-argument form leaves it null
     * and carries the outcome in success alone.
     */
    private Boolean failed;
    private Object extra;

    public GetPlayerAuthCodeEnd(String traceId, Boolean success, Long attempt, String errorCode, String errorName, Long duration, String requestId, Object component, GameSdkType gameSdkType, Long sequenceNumber) {
        this.traceId = traceId;
        this.success = success;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.duration = duration;
        this.requestId = requestId;
        this.component = component;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GetPlayerAuthCodeEnd");
    }

    /**
     * This form starts with success instead of traceId and puts failed before duration, so
     * positions do not line up with the ten-argument form. For example, the fifth argument is
     * errorName there but failed here.
     */
    public GetPlayerAuthCodeEnd(Boolean success, Long attempt, String errorCode, String errorName, Boolean failed, Long duration, String requestId, Object extra) {
        this.success = success;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.failed = failed;
        this.duration = duration;
        this.requestId = requestId;
        this.extra = extra;
        addContextType("game.GetPlayerAuthCodeEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "errorName", errorName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "component", component);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "failed", failed);
        ExtCLUtils.addObjectToJson(json, "extra", extra);
        return json;
    }
}
