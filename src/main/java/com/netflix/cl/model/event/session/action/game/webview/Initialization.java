/*
 * An Action session for a game web view starting up. It holds the metric id, the view, the play
 * session id, the web view id, TrackingInfo and two urls, url and currentUrl, both stored as given
 * so they can differ. The constructor adds the game.webview.Initialization type after Session and
 * Action have added theirs. toJSONObject adds the seven values to the Session JSON.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.Action;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.Initialization" client-logging event: metricId, view, gamePlaySessionId, url, webViewId, currentUrl, trackingInfo. */
public class Initialization extends Action {

    private final Object metricId;
    private final AppView view;
    private final String gamePlaySessionId;
    private final String url;
    /**
     * webViewId is Object while the urls are String, so the id can be of any type the caller
     * holds.
     */
    private final Object webViewId;
    private final String currentUrl;
    private final TrackingInfo trackingInfo;

    public Initialization(Object metricId, AppView view, String gamePlaySessionId, String url, Object webViewId, String currentUrl, TrackingInfo trackingInfo) {
        this.metricId = metricId;
        this.view = view;
        this.gamePlaySessionId = gamePlaySessionId;
        this.url = url;
        this.webViewId = webViewId;
        this.currentUrl = currentUrl;
        this.trackingInfo = trackingInfo;
        addContextType("game.webview.Initialization");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "currentUrl", currentUrl);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
