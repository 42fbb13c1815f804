/*
 * Holds the twelve values of one "game.mobile.CloudSaveEventStart" event and turns them into JSON
 * for client logging. The constructor stores every argument in a final field and then tags the
 * instance with its context type through the inherited addContextType. Later, toJSONObject starts
 * from the JSON object built by the DiscreteEvent base and adds each field under a key spelled
 * like the field. The fields are final and are only read after construction, so the values that
 * get logged are fixed once the constructor returns.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveActionType;
import com.netflix.cl.model.game.CloudSaveRequestType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CloudSaveEventStart" client-logging event: timestamp, updateLiveRecord, requestType, payloadKb, traceId, actionType, payloadBytes, slotId, profileGuid, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class CloudSaveEventStart extends DiscreteEvent {

    /**
     * Declared as Object, like updateLiveRecord, payloadKb, traceId and payloadBytes, so the
     * constructor accepts any type here and toJSONObject passes the value to the JSON helper
     * without converting it.
     */
    private final Object timestamp;
    private final Object updateLiveRecord;
    private final CloudSaveRequestType requestType;
    private final Object payloadKb;
    private final Object traceId;
    private final CloudSaveActionType actionType;
    private final Object payloadBytes;
    private final String slotId;
    private final String profileGuid;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Parameters are positional and several share a type. A caller that swaps, for example, slotId
     * and profileGuid still compiles, but each value is then logged under the other's key.
     */
    public CloudSaveEventStart(Object timestamp, Object updateLiveRecord, CloudSaveRequestType requestType, Object payloadKb, Object traceId, CloudSaveActionType actionType, Object payloadBytes, String slotId, String profileGuid, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.timestamp = timestamp;
        this.updateLiveRecord = updateLiveRecord;
        this.requestType = requestType;
        this.payloadKb = payloadKb;
        this.traceId = traceId;
        this.actionType = actionType;
        this.payloadBytes = payloadBytes;
        this.slotId = slotId;
        this.profileGuid = profileGuid;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.CloudSaveEventStart");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object is built first, so every field below lands in the same JSONObject that
        // is returned. A JSONException from this call or from any later helper call leaves the
        // method, so no partly filled object is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "updateLiveRecord", updateLiveRecord);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "payloadKb", payloadKb);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "actionType", actionType);
        ExtCLUtils.addObjectToJson(json, "payloadBytes", payloadBytes);
        ExtCLUtils.addObjectToJson(json, "slotId", slotId);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
