/*
 * Logs a failed sign-in as a game.mobile.SignedInFailedWithErrors event. The constructor stores
 * the error details and the auth type without checks and tags the context type. toJSONObject adds
 * both to the superclass JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A sign-in that failed, with how it was tried and why it failed. */
public class SignedInFailedWithErrors extends DiscreteEvent {

    private final ErrorDetails errorDetails;
    private final AuthType authType;

    /**
     * errorDetails comes first and authType second, the reverse of SignInSucceeded's
     * single-argument form plus details.
     */
    public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
        this.errorDetails = errorDetails;
        this.authType = authType;
        addContextType("game.mobile.SignedInFailedWithErrors");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object, so the two keys below join the base event's data.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
