/*
 * Holds the eight values of one "game.mobile.CloudSaveWriteRequest" event and serializes them for
 * client logging. The constructor stores each argument in a final field, then registers the
 * event's context type through the inherited addContextType. Afterwards, toJSONObject takes the
 * base DiscreteEvent JSON and adds one key per field, spelled like the field. Apart from writeType
 * standing where CloudSaveReadRequest has readType, the fields, keys and their order are the same
 * as in that class.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveRequestStatus;
import com.netflix.cl.model.game.CloudSaveWriteType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CloudSaveWriteRequest" client-logging event: requestId, payloadLength, responseCode, payloadSize, status, writeType, gameId, gamePlaySessionId. */
public class CloudSaveWriteRequest extends DiscreteEvent {

    private final String requestId;
    /**
     * Like payloadSize, this is a Double, so a value such as 12.5 is stored and handed on without
     * rounding.
     */
    private final Double payloadLength;
    private final String responseCode;
    private final Double payloadSize;
    private final CloudSaveRequestStatus status;
    private final CloudSaveWriteType writeType;
    private final String gameId;
    private final String gamePlaySessionId;

    /**
     * Parameters are positional. requestId, responseCode, gameId and gamePlaySessionId are all
     * String, so swapping two of them compiles but logs each under the wrong key.
     */
    public CloudSaveWriteRequest(String requestId, Double payloadLength, String responseCode, Double payloadSize, CloudSaveRequestStatus status, CloudSaveWriteType writeType, String gameId, String gamePlaySessionId) {
        this.requestId = requestId;
        this.payloadLength = payloadLength;
        this.responseCode = responseCode;
        this.payloadSize = payloadSize;
        this.status = status;
        this.writeType = writeType;
        this.gameId = gameId;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.mobile.CloudSaveWriteRequest");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The fields go into the object returned by the base class, in the order written. Any
        // JSONException ends the method without a result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "payloadLength", payloadLength);
        ExtCLUtils.addObjectToJson(json, "responseCode", responseCode);
        ExtCLUtils.addObjectToJson(json, "payloadSize", payloadSize);
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "writeType", writeType);
        ExtCLUtils.addObjectToJson(json, "gameId", gameId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
