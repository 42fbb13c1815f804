/*
 * Carries one web-view presentation event. The constructor stores the five values as given and
 * passes "game.webview.WebViewPresentation" to addContextType. toJSONObject adds each non-null
 * value to the Session base's JSON through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.session.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.WebViewPresentation" client-logging event: metricId, gamePlaySessionId, webViewId, view, trackingInfo. */
public class WebViewPresentation extends Session {

    /**
     * Typed as Object, so its JSON form follows addObjectToJson's checks. A Data or TrackingInfo
     * value is nested, an enum is written by name, an Object[] becomes an array, and anything else
     * goes in as is.
     */
    private final Object metricId;
    private final String gamePlaySessionId;
    private final Object webViewId;
    private final AppView view;
    private final TrackingInfo trackingInfo;

    public WebViewPresentation(Object metricId, String gamePlaySessionId, Object webViewId, AppView view, TrackingInfo trackingInfo) {
        this.metricId = metricId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.webViewId = webViewId;
        this.view = view;
        this.trackingInfo = trackingInfo;
        addContextType("game.webview.WebViewPresentation");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // A null gamePlaySessionId or view is left out rather than written as JSON null.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
