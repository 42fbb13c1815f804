/*
 * Logs the end of a mobile cloud-save request. It records request and action type, slot, payload
 * size in both kilobytes and bytes, result code and name, failure reason, resolution, attempt,
 * duration, trace id and timing, plus profile, session and SDK context. All eighteen values are
 * fixed in the constructor, which also adds the context type. toJSONObject copies each one onto
 * the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveActionType;
import com.netflix.cl.model.game.CloudSaveRequestType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CloudSaveEventEnd" client-logging event: timestamp, updateLiveRecord, requestType, payloadKb, traceId, actionType, payloadBytes, slotId, resolution, failureReason, attempt, resultCode, profileGuid, resultName, duration, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class CloudSaveEventEnd extends DiscreteEvent {

    /**
     * timestamp and several later fields are typed Object, so the caller chooses their runtime
     * type and ExtCLUtils.addObjectToJson decides how each is written.
     */
    private final Object timestamp;
    private final Object updateLiveRecord;
    private final CloudSaveRequestType requestType;
    /**
     * payloadKb and payloadBytes are stored independently; nothing here derives one from the
     * other, so a caller can pass values that disagree.
     */
    private final Object payloadKb;
    private final Object traceId;
    private final CloudSaveActionType actionType;
    private final Object payloadBytes;
    private final String slotId;
    private final Object resolution;
    private final Object failureReason;
    private final Long attempt;
    private final String resultCode;
    private final String profileGuid;
    private final String resultName;
    private final Object duration;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * With eighteen positional parameters, many of them Object or String, a misordered argument
     * compiles without error. Check each position against the field list when calling or changing
     * this constructor.
     */
    public CloudSaveEventEnd(Object timestamp, Object updateLiveRecord, CloudSaveRequestType requestType, Object payloadKb, Object traceId, CloudSaveActionType actionType, Object payloadBytes, String slotId, Object resolution, Object failureReason, Long attempt, String resultCode, String profileGuid, String resultName, Object duration, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.timestamp = timestamp;
        this.updateLiveRecord = updateLiveRecord;
        this.requestType = requestType;
        this.payloadKb = payloadKb;
        this.traceId = traceId;
        this.actionType = actionType;
        this.payloadBytes = payloadBytes;
        this.slotId = slotId;
        this.resolution = resolution;
        this.failureReason = failureReason;
        // attempt is the only Long besides sequenceNumber and can be null, since it is boxed.
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.profileGuid = profileGuid;
        this.resultName = resultName;
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.CloudSaveEventEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Writes all eighteen fields in constructor order onto the base event's JSON. A
        // JSONException from the base call or any helper call stops serialization and reaches the
        // caller.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "updateLiveRecord", updateLiveRecord);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "payloadKb", payloadKb);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "actionType", actionType);
        ExtCLUtils.addObjectToJson(json, "payloadBytes", payloadBytes);
        ExtCLUtils.addObjectToJson(json, "slotId", slotId);
        ExtCLUtils.addObjectToJson(json, "resolution", resolution);
        ExtCLUtils.addObjectToJson(json, "failureReason", failureReason);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "resultName", resultName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
