package com.netflix.cl.model.event.discrete;

import org.json.JSONException;
import org.json.JSONObject;

/** Reported at the next start when the app's last run ended in an uncaught exception. */
public class LastAppCrashed extends DiscreteEvent {

    private final String error;

    public LastAppCrashed(String error) {
        this.error = error;
        addContextType("LastAppCrashed");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        addStringToJson(json, "error", error);
        return json;
    }
}
