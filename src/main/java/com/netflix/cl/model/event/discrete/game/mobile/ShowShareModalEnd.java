/*
 * Logs the end of a share modal as a game.mobile.ShowShareModalEnd event. It records the target
 * app, result code and description, the failure reason, the attempt, the duration, and the share
 * and session identifiers. The constructor stores the eleven values unchecked and tags the context
 * type. toJSONObject adds each to the superclass JSON under a key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ShowShareModalEnd" client-logging event: targetApp, traceId, failureReason, attempt, resultCode, shareId, resultDescription, duration, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ShowShareModalEnd extends DiscreteEvent {

    /**
     * targetApp, traceId and failureReason are declared Object. Any value passes, and it is
     * serialized in whatever form the caller gives it.
     */
    private final Object targetApp;
    private final Object traceId;
    private final Object failureReason;
    private final Long attempt;
    private final String resultCode;
    private final String shareId;
    private final String resultDescription;
    private final Long duration;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * resultCode, shareId and resultDescription are three adjacent Strings, so a misordered call
     * compiles and silently puts text under the wrong keys.
     */
    public ShowShareModalEnd(Object targetApp, Object traceId, Object failureReason, Long attempt, String resultCode, String shareId, String resultDescription, Long duration, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.targetApp = targetApp;
        this.traceId = traceId;
        this.failureReason = failureReason;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.shareId = shareId;
        this.resultDescription = resultDescription;
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ShowShareModalEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the superclass JSON so the base event's data is kept, then adds the eleven
        // fields below.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "targetApp", targetApp);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "failureReason", failureReason);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "shareId", shareId);
        ExtCLUtils.addObjectToJson(json, "resultDescription", resultDescription);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
