/*
 * Logs the closing of a web-view alert as a game.webview.AlertClosed event. It records how the
 * alert was dismissed, the alert's id and content, the view, URL and command, and tracking and
 * session data. The constructor stores the eleven values unchanged and tags the context type.
 * toJSONObject adds each to the superclass JSON under a key matching its field name.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.webview.AlertActionType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.AlertClosed" client-logging event: metricId, trackingId, gamePlaySessionId, actionType, webViewId, alertId, alert, view, url, command, trackingInfo. */
public class AlertClosed extends DiscreteEvent {

    private final Object metricId;
    private final Object trackingId;
    private final String gamePlaySessionId;
    private final AlertActionType actionType;
    private final Object webViewId;
    private final Long alertId;
    /**
     * A JSONObject held by reference, not copied. Later edits the caller makes to it are reflected
     * when toJSONObject runs.
     */
    private final JSONObject alert;
    private final AppView view;
    private final Object url;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    /**
     * metricId, trackingId, webViewId and url are all Object. The compiler cannot tell them apart,
     * so argument order alone decides which key each value is logged under.
     */
    public AlertClosed(Object metricId, Object trackingId, String gamePlaySessionId, AlertActionType actionType, Object webViewId, Long alertId, JSONObject alert, AppView view, Object url, CommandValue command, TrackingInfo trackingInfo) {
        this.metricId = metricId;
        this.trackingId = trackingId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.actionType = actionType;
        this.webViewId = webViewId;
        this.alertId = alertId;
        this.alert = alert;
        this.view = view;
        this.url = url;
        this.command = command;
        this.trackingInfo = trackingInfo;
        addContextType("game.webview.AlertClosed");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object, and alert is added as a nested object within it, not
        // merged into it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "trackingId", trackingId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "actionType", actionType);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "alertId", alertId);
        ExtCLUtils.addObjectToJson(json, "alert", alert);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
