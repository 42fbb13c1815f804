/*
 * Records a discrete event for an alert shown in a game web view, holding ten values fixed at
 * construction. The constructor stores each argument as given and then tags the event with its
 * context type. toJSONObject starts from the DiscreteEvent JSON and adds each value under a key of
 * the same name through ExtCLUtils.addObjectToJson, in field order.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.AlertPresented" client-logging event: metricId, trackingId, gamePlaySessionId, webViewId, alertId, alert, url, view, isBlocking, trackingInfo. */
public class AlertPresented extends DiscreteEvent {

    private final Object metricId;
    private final Object trackingId;
    private final String gamePlaySessionId;
    private final Object webViewId;
    private final Long alertId;
    /**
     * The JSONObject is kept by reference, so changes the caller makes to it before serialization
     * show up in the logged alert.
     */
    private final JSONObject alert;
    private final Object url;
    private final AppView view;
    private final Boolean isBlocking;
    private final TrackingInfo trackingInfo;

    public AlertPresented(Object metricId, Object trackingId, String gamePlaySessionId, Object webViewId, Long alertId, JSONObject alert, Object url, AppView view, Boolean isBlocking, TrackingInfo trackingInfo) {
        this.metricId = metricId;
        this.trackingId = trackingId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.webViewId = webViewId;
        this.alertId = alertId;
        this.alert = alert;
        this.url = url;
        this.view = view;
        this.isBlocking = isBlocking;
        this.trackingInfo = trackingInfo;
        // Runs after the DiscreteEvent constructor, so this type is added on top of any types that
        // constructor added.
        addContextType("game.webview.AlertPresented");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base keys go in first, and the fields below follow.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "trackingId", trackingId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "alertId", alertId);
        ExtCLUtils.addObjectToJson(json, "alert", alert);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "isBlocking", isBlocking);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
