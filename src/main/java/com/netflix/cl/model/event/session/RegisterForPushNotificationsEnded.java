/*
 * Ends the session passed in as startEvent and records how push registration turned out: a
 * recovery flag, the token, notification types, login state, registration type, enabled and
 * test-mode flags, and a result. The SessionEnded constructor reads the session id from startEvent
 * once, so startEvent needs its id before this object is built. toJSONObject adds these fields to
 * the SessionEnded JSON, which already holds sessionId.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.PushNotificationsRegistrationType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "RegisterForPushNotificationsEnded" client-logging event: isRecovery, token, notificationTypes, isLoggedIn, registrationType, isEnabled, isTestMode, result. */
public class RegisterForPushNotificationsEnded extends SessionEnded {

    private final Boolean isRecovery;
    private final String token;
    private final Object notificationTypes;
    private final Boolean isLoggedIn;
    private final PushNotificationsRegistrationType registrationType;
    private final Boolean isEnabled;
    private final Boolean isTestMode;
    /**
     * The result is untyped, so its JSON form rests on ExtCLUtils.addObjectToJson.
     */
    private final Object result;

    public RegisterForPushNotificationsEnded(Session startEvent, Boolean isRecovery, String token, Object notificationTypes, Boolean isLoggedIn, PushNotificationsRegistrationType registrationType, Boolean isEnabled, Boolean isTestMode, Object result) {
        // Must come first; it copies startEvent's id, or null if startEvent is null, into the
        // final sessionId.
        super(startEvent);
        this.isRecovery = isRecovery;
        this.token = token;
        this.notificationTypes = notificationTypes;
        this.isLoggedIn = isLoggedIn;
        this.registrationType = registrationType;
        this.isEnabled = isEnabled;
        this.isTestMode = isTestMode;
        this.result = result;
        addContextType("RegisterForPushNotificationsEnded");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "isRecovery", isRecovery);
        ExtCLUtils.addObjectToJson(json, "token", token);
        ExtCLUtils.addObjectToJson(json, "notificationTypes", notificationTypes);
        ExtCLUtils.addObjectToJson(json, "isLoggedIn", isLoggedIn);
        ExtCLUtils.addObjectToJson(json, "registrationType", registrationType);
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled);
        ExtCLUtils.addObjectToJson(json, "isTestMode", isTestMode);
        ExtCLUtils.addObjectToJson(json, "result", result);
        return json;
    }
}
