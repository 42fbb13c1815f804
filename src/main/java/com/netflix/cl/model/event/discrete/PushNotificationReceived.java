/*
 * Logs that a push notification arrived, with its received time, the play session id, test-mode
 * flag, game timestamp and tracking info. Both constructors set receivedTime, gameTimestamp and
 * trackingInfo; only the full one sets the session id and test-mode flag. toJSONObject hands all
 * five fields to ExtCLUtils.addObjectToJson under the type list ending "DiscreteEventTracked",
 * "PushNotificationReceived".
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "PushNotificationReceived" client-logging event: receivedTime, gamePlaySessionId, isTestMode, gameTimestamp, trackingInfo. */
public class PushNotificationReceived extends DiscreteEventTracked {

    /**
     * The fields are not final, so the short constructor can leave gamePlaySessionId and
     * isTestMode null; receivedTime is a boxed Long and may itself be null.
     */
    private Long receivedTime;
    private String gamePlaySessionId;
    private Boolean isTestMode;
    private Object gameTimestamp;
    private TrackingInfo trackingInfo;

    public PushNotificationReceived(Long receivedTime, String gamePlaySessionId, Boolean isTestMode, Object gameTimestamp, TrackingInfo trackingInfo) {
        this.receivedTime = receivedTime;
        this.gamePlaySessionId = gamePlaySessionId;
        this.isTestMode = isTestMode;
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationReceived");
    }

    /**
     * Sets receivedTime, unlike the short constructors of the other push notification events, and
     * leaves gamePlaySessionId and isTestMode null.
     */
    public PushNotificationReceived(Long receivedTime, Object gameTimestamp, TrackingInfo trackingInfo) {
        this.receivedTime = receivedTime;
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("PushNotificationReceived");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "receivedTime", receivedTime);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "isTestMode", isTestMode);
        ExtCLUtils.addObjectToJson(json, "gameTimestamp", gameTimestamp);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
