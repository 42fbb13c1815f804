/*
 * Logs the setup of a game web view bridge as a discrete event, with an array of message strings,
 * the metric and web view ids, the play session id, the SDK type and a sequence number. Unlike the
 * other web view events here, it carries no TrackingInfo. toJSONObject adds each field to the
 * DiscreteEvent JSON under the key of its name.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.WebBridgeInit" client-logging event: messages, metricId, webViewId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class WebBridgeInit extends DiscreteEvent {

    /**
     * The array is kept by reference, so edits the caller makes to its elements later appear when
     * the event is serialized.
     */
    private final String[] messages;
    private final Object metricId;
    private final Object webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public WebBridgeInit(String[] messages, Object metricId, Object webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.messages = messages;
        this.metricId = metricId;
        this.webViewId = webViewId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.webview.WebBridgeInit");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "messages", messages);
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
