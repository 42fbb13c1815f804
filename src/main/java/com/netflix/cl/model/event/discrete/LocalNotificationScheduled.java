/*
 * Logs that a local notification was scheduled, with its id, payload, game timestamp and tracking
 * info. Its type list reads ["Event", "DiscreteEvent", "DiscreteEventTracked",
 * "LocalNotificationScheduled"]; each constructor in the chain adds one name, base first.
 * toJSONObject passes every field, TrackingInfo included, to ExtCLUtils.addObjectToJson under its
 * own name.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "LocalNotificationScheduled" client-logging event: notificationId, payload, gameTimestamp, trackingInfo. */
public class LocalNotificationScheduled extends DiscreteEventTracked {

    /**
     * These are typed as Object, so whatever the game supplies is passed on unchanged; all four
     * fields are final and set once.
     */
    private final Object notificationId;
    private final Object payload;
    private final Object gameTimestamp;
    private final TrackingInfo trackingInfo;

    public LocalNotificationScheduled(Object notificationId, Object payload, Object gameTimestamp, TrackingInfo trackingInfo) {
        this.notificationId = notificationId;
        this.payload = payload;
        this.gameTimestamp = gameTimestamp;
        this.trackingInfo = trackingInfo;
        addContextType("LocalNotificationScheduled");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "notificationId", notificationId);
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "gameTimestamp", gameTimestamp);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
