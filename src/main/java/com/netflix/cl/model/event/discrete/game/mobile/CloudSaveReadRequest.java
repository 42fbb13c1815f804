/*
 * Holds the eight values of one "game.mobile.CloudSaveReadRequest" event and serializes them for
 * client logging. The constructor fills final fields and then tags the instance with its context
 * type. Afterwards, toJSONObject extends the base DiscreteEvent JSON with one key per field, each
 * key spelled like its field. Its shape matches CloudSaveWriteRequest in this package except that
 * it carries a readType where that class carries a writeType.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveReadType;
import com.netflix.cl.model.game.CloudSaveRequestStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CloudSaveReadRequest" client-logging event: requestId, payloadLength, responseCode, payloadSize, status, readType, gameId, gamePlaySessionId. */
public class CloudSaveReadRequest extends DiscreteEvent {

    private final String requestId;
    /**
     * The payload measures, payloadLength and payloadSize, are held as Double rather than Long, so
     * fractional values are accepted and reach the JSON helper as they are.
     */
    private final Double payloadLength;
    private final String responseCode;
    private final Double payloadSize;
    private final CloudSaveRequestStatus status;
    private final CloudSaveReadType readType;
    private final String gameId;
    private final String gamePlaySessionId;

    public CloudSaveReadRequest(String requestId, Double payloadLength, String responseCode, Double payloadSize, CloudSaveRequestStatus status, CloudSaveReadType readType, String gameId, String gamePlaySessionId) {
        this.requestId = requestId;
        this.payloadLength = payloadLength;
        this.responseCode = responseCode;
        this.payloadSize = payloadSize;
        this.status = status;
        this.readType = readType;
        this.gameId = gameId;
        this.gamePlaySessionId = gamePlaySessionId;
        // This literal is the only place in the class that names the event. The JSON keys in
        // toJSONObject are separate literals, so renaming a field leaves its logged key unchanged
        // unless the literal is edited too.
        addContextType("game.mobile.CloudSaveReadRequest");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Keys are added in field order after the base object is filled. A JSONException from the
        // base call or from any helper call propagates, and nothing is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "payloadLength", payloadLength);
        ExtCLUtils.addObjectToJson(json, "responseCode", responseCode);
        ExtCLUtils.addObjectToJson(json, "payloadSize", payloadSize);
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "readType", readType);
        ExtCLUtils.addObjectToJson(json, "gameId", gameId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
