/*
 * Logs a successful sign-in as a game.mobile.SignInSucceeded event, with authType as its only
 * field. toJSONObject adds that field to the superclass JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A sign-in that succeeded, and how it was done. */
public class SignInSucceeded extends DiscreteEvent {

    private final AuthType authType;

    public SignInSucceeded(AuthType authType) {
        this.authType = authType;
        addContextType("game.mobile.SignInSucceeded");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object, so authType sits next to the base event's data.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
