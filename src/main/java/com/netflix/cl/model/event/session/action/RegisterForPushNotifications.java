/*
 * An Action session for registering for push notifications, carrying the notification types, a
 * token, login state and TrackingInfo. If this object is passed as startEvent to
 * RegisterForPushNotificationsEnded, its id is copied at that moment. setId should therefore have
 * run first, or the end event's sessionId is null.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "RegisterForPushNotifications" client-logging event: notificationTypes, token, isLoggedIn, trackingInfo. */
public class RegisterForPushNotifications extends Action {

    private final Object notificationTypes;
    private final String token;
    private final Boolean isLoggedIn;
    private final TrackingInfo trackingInfo;

    public RegisterForPushNotifications(Object notificationTypes, String token, Boolean isLoggedIn, TrackingInfo trackingInfo) {
        this.notificationTypes = notificationTypes;
        this.token = token;
        this.isLoggedIn = isLoggedIn;
        this.trackingInfo = trackingInfo;
        addContextType("RegisterForPushNotifications");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Session's JSON, with sessionId, comes first.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "notificationTypes", notificationTypes);
        ExtCLUtils.addObjectToJson(json, "token", token);
        ExtCLUtils.addObjectToJson(json, "isLoggedIn", isLoggedIn);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
