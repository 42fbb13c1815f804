/*
 * Logs the outcome of saving a player handle as a game.mobile.SavePlayerHandleEnd event. The
 * handle, its source flag, suggested alternatives, and the request's retry, timing and result data
 * are all fixed in the constructor. The event is then tagged with its context type. toJSONObject
 * copies every field onto the superclass JSON under a key of the same name, and no field is
 * validated or transformed first.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.SavePlayerHandleEnd" client-logging event: handle, fromServer, suggestedHandles, traceId, isRetry, attempt, resultCode, resultName, duration, requestId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class SavePlayerHandleEnd extends DiscreteEvent {

    private final String handle;
    private final Boolean fromServer;
    /**
     * Declared as Object, so it can hold whatever collection or value the caller passes. No
     * element type is enforced before serialization.
     */
    private final Object suggestedHandles;
    private final Object traceId;
    private final Boolean isRetry;
    private final Long attempt;
    private final String resultCode;
    private final String resultName;
    private final Long duration;
    /**
     * Also an Object, like traceId. Neither id is checked for format, and both are passed to the
     * serializer unchanged.
     */
    private final Object requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Thirteen positional arguments. resultCode and resultName are adjacent Strings, and attempt,
     * duration and sequenceNumber are all Long. A misordered call can compile and put values under
     * the wrong keys.
     */
    public SavePlayerHandleEnd(String handle, Boolean fromServer, Object suggestedHandles, Object traceId, Boolean isRetry, Long attempt, String resultCode, String resultName, Long duration, Object requestId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.handle = handle;
        this.fromServer = fromServer;
        this.suggestedHandles = suggestedHandles;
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
        addContextType("game.mobile.SavePlayerHandleEnd");
    }

    /**
     * Fields are written in declaration order, and every key is a literal equal to the field name.
     * Adding a field means adding its own call here, or it will never appear in the output.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object instead of starting an empty one, so the base event's
        // entries are kept.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "handle", handle);
        ExtCLUtils.addObjectToJson(json, "fromServer", fromServer);
        ExtCLUtils.addObjectToJson(json, "suggestedHandles", suggestedHandles);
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
