/*
 * Logs a sign-out as a game.mobile.SignedOut event, with one free-form String reason that is
 * stored unchecked. toJSONObject adds it to the superclass JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.SignedOut" client-logging event: reason. */
public class SignedOut extends DiscreteEvent {

    private final String reason;

    public SignedOut(String reason) {
        this.reason = reason;
        addContextType("game.mobile.SignedOut");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Keeps the superclass entries and adds reason under a literal key.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "reason", reason);
        return json;
    }
}
