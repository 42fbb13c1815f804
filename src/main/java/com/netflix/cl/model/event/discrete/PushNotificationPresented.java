/*
 * Logs that a push notification was shown, with the play session id, test-mode flag, game
 * timestamp and tracking info. The full constructor sets all four fields, taking isTestMode before
 * gameTimestamp, unlike Acknowledged and Dismissed. The short one sets only the timestamp and
 * tracking info, and toJSONObject writes all four through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "PushNotificationPresented" client-logging event: gamePlaySessionId, isTestMode, gameTimestamp, trackingInfo. */
public class PushNotificationPresented extends DiscreteEventTracked {

    /**
     * These fields are not final, so the short constructor can leave gamePlaySessionId and
     * isTestMode null.
     */
    private String gamePlaySessionId;
    private Boolean isTestMode;
    private Object gameTimestamp;
    private TrackingInfo trackingInfo;

    public PushNotificationPresented(String gamePlaySessionId, Boolean isTestMode, Object gameTimestamp, TrackingInfo trackingInfo) {
        this.gamePlaySessionId = gamePlaySessionId;
        this.isTestMode = isTestMode;
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationPresented");
    }

    /**
     * Leaves gamePlaySessionId and isTestMode null; the type list is the same as with the full
     * constructor.
     */
    public PushNotificationPresented(Object gameTimestamp, TrackingInfo trackingInfo) {
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationPresented");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "isTestMode", isTestMode);
        ExtCLUtils.addObjectToJson(json, "gameTimestamp", gameTimestamp);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
