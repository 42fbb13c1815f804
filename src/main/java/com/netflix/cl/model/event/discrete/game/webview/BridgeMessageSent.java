/*
 * Logs a bridge message between a game web view and the app as a discrete event, with the same
 * nine fields as the received variant: message, payload, direction, ids, SDK type, sequence number
 * and TrackingInfo. Only the context type string differs between the two classes, so that string
 * is what marks an instance as sent. The constructor stores each argument and tags the type, and
 * toJSONObject adds every field to the DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.webview.BridgeMessageSent" client-logging event: message, payload, direction, metricId, webViewId, gamePlaySessionId, gameSdkType, sequenceNumber, trackingInfo. */
public class BridgeMessageSent extends DiscreteEvent {

    private final String message;
    /**
     * Payload is typed Object, so any value can be given; its JSON form depends on
     * ExtCLUtils.addObjectToJson.
     */
    private final Object payload;
    private final BridgeMessageDirection direction;
    private final Object metricId;
    private final Object webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    /**
     * A boxed Long, so null is accepted here.
     */
    private final Long sequenceNumber;
    private final TrackingInfo trackingInfo;

    public BridgeMessageSent(String message, Object payload, BridgeMessageDirection direction, Object metricId, Object webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber, TrackingInfo trackingInfo) {
        this.message = message;
        this.payload = payload;
        this.direction = direction;
        this.metricId = metricId;
        this.webViewId = webViewId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        this.trackingInfo = trackingInfo;
        // Added after the superclass constructor has run.
        addContextType("game.webview.BridgeMessageSent");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each call takes what super returns and extends it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "message", message);
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "direction", direction);
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
