/*
 * Holds the twelve values of one "game.mobile.FetchPlayerAutoGenHandlesEnd" event and serializes
 * them for client logging. The constructor stores each argument in a final field, then tags the
 * instance with its context type. Afterwards, toJSONObject adds every field to the base
 * DiscreteEvent JSON under a key spelled like the field, including the handles array as a single
 * value.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.FetchPlayerAutoGenHandlesEnd" client-logging event: handles, fromServer, traceId, isRetry, attempt, resultCode, resultName, duration, requestId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class FetchPlayerAutoGenHandlesEnd extends DiscreteEvent {

    /**
     * The array reference given to the constructor is stored as is and later handed to the JSON
     * helper; how the elements appear in the JSON is decided by that helper.
     */
    private final String[] handles;
    private final Boolean fromServer;
    private final Object traceId;
    /**
     * fromServer and isRetry are boxed Boolean values, so each can be true, false or null and is
     * passed on unchanged.
     */
    private final Boolean isRetry;
    private final Long attempt;
    private final String resultCode;
    private final String resultName;
    private final Long duration;
    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Five parameters are String and three are Long, so same-typed arguments such as resultCode
     * and resultName can be swapped without a compile error, which would log each under the
     * other's key.
     */
    public FetchPlayerAutoGenHandlesEnd(String[] handles, Boolean fromServer, Object traceId, Boolean isRetry, Long attempt, String resultCode, String resultName, Long duration, String requestId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.handles = handles;
        this.fromServer = fromServer;
        this.traceId = traceId;
        this.isRetry = isRetry;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.resultName = resultName;
        this.duration = duration;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.FetchPlayerAutoGenHandlesEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object is built first and the twelve keys are added to it. A JSONException from
        // any call stops the method before a result is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "handles", handles);
        ExtCLUtils.addObjectToJson(json, "fromServer", fromServer);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "isRetry", isRetry);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "resultName", resultName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
