/*
 * Logs a push notification dismissal with the play session id, game timestamp, test-mode flag and
 * tracking info. The full constructor sets all four fields, while the short one sets only the
 * timestamp and tracking info. toJSONObject passes all four to ExtCLUtils.addObjectToJson either
 * way, under the type list ending in "DiscreteEventTracked", "PushNotificationDismissed".
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "PushNotificationDismissed" client-logging event: gamePlaySessionId, gameTimestamp, isTestMode, trackingInfo. */
public class PushNotificationDismissed extends DiscreteEventTracked {

    /**
     * These fields are not final, so the short constructor can leave gamePlaySessionId and
     * isTestMode null.
     */
    private String gamePlaySessionId;
    private Object gameTimestamp;
    private Boolean isTestMode;
    private TrackingInfo trackingInfo;

    public PushNotificationDismissed(String gamePlaySessionId, Object gameTimestamp, Boolean isTestMode, TrackingInfo trackingInfo) {
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameTimestamp = gameTimestamp;
        this.isTestMode = isTestMode;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationDismissed");
    }

    /**
     * Leaves gamePlaySessionId and isTestMode null; the type list matches the full constructor's.
     */
    public PushNotificationDismissed(Object gameTimestamp, TrackingInfo trackingInfo) {
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationDismissed");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameTimestamp", gameTimestamp);
        ExtCLUtils.addObjectToJson(json, "isTestMode", isTestMode);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
