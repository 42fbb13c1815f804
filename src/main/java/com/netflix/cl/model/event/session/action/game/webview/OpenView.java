/*
 * An Action session for a game web view opening a view. It holds the metric id, a view and a
 * target view, a tracking id, the play session id, a payload, the web view id and TrackingInfo.
 * The constructor keeps each argument by reference and adds its type after Session and Action have
 * added theirs. toJSONObject puts the eight values, in field order, after the sessionId that
 * Session writes.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.Action;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.OpenView" client-logging event: metricId, view, trackingId, targetView, gamePlaySessionId, payload, webViewId, trackingInfo. */
public class OpenView extends Action {

    private final Object metricId;
    private final AppView view;
    private final Object trackingId;
    /**
     * Kept separate from view, so both views appear in the JSON under their own keys.
     */
    private final AppView targetView;
    private final String gamePlaySessionId;
    private final Object payload;
    private final Object webViewId;
    private final TrackingInfo trackingInfo;

    public OpenView(Object metricId, AppView view, Object trackingId, AppView targetView, String gamePlaySessionId, Object payload, Object webViewId, TrackingInfo trackingInfo) {
        this.metricId = metricId;
        this.view = view;
        this.trackingId = trackingId;
        this.targetView = targetView;
        this.gamePlaySessionId = gamePlaySessionId;
        this.payload = payload;
        this.webViewId = webViewId;
        this.trackingInfo = trackingInfo;
        addContextType("game.webview.OpenView");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingId", trackingId);
        ExtCLUtils.addObjectToJson(json, "targetView", targetView);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
