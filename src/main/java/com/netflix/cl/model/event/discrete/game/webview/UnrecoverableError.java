/*
 * Logs a game web view error as a discrete event under the unrecoverable-error context type. It
 * holds the same twelve values as ErrorOccurred: code, reason, type, details, url, ErrorDetails,
 * ids, SDK type, sequence number and TrackingInfo. The same inputs can therefore be logged as
 * either event, and only the type string tells which one it is. The constructor stores each
 * argument by reference, and toJSONObject adds them, one key each, to the JSON the superclass
 * builds.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.ErrorReason;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.UnrecoverableError" client-logging event: code, errorReason, errorType, details, url, errorDetails, metricId, webViewId, gamePlaySessionId, gameSdkType, sequenceNumber, trackingInfo. */
public class UnrecoverableError extends DiscreteEvent {

    /**
     * Object-typed, so whatever the caller passes is handed on to ExtCLUtils as it is.
     */
    private final Object code;
    private final ErrorReason errorReason;
    private final ErrorType errorType;
    private final Object details;
    private final Object url;
    /**
     * Structured details, serialized alongside the free-form details value under a key of their
     * own.
     */
    private final ErrorDetails errorDetails;
    private final Object metricId;
    private final Object webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    /**
     * A boxed Long, so the constructor accepts null.
     */
    private final Long sequenceNumber;
    private final TrackingInfo trackingInfo;

    public UnrecoverableError(Object code, ErrorReason errorReason, ErrorType errorType, Object details, Object url, ErrorDetails errorDetails, Object metricId, Object webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber, TrackingInfo trackingInfo) {
        this.code = code;
        this.errorReason = errorReason;
        this.errorType = errorType;
        this.details = details;
        this.url = url;
        this.errorDetails = errorDetails;
        this.metricId = metricId;
        this.webViewId = webViewId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        this.trackingInfo = trackingInfo;
        // Set last, after the DiscreteEvent constructor and the field assignments are done.
        addContextType("game.webview.UnrecoverableError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each call starts from what the superclass returns and then adds these twelve keys.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "code", code);
        ExtCLUtils.addObjectToJson(json, "errorReason", errorReason);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "details", details);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
