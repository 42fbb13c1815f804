/*
 * Logs a caller's JSONObject under "data", typed ["Event", "DiscreteEvent", "DebugEvent"]. The
 * object is kept by reference, and putOpt leaves the key out when it is null.
 */
package com.netflix.cl.model.event.discrete;

import org.json.JSONException;
import org.json.JSONObject;

/** Free-form debug data logged as it is. */
public class DebugEvent extends DiscreteEvent {

    private final JSONObject data;

    public DebugEvent(JSONObject data) {
        this.data = data;
        addContextType("DebugEvent");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.putOpt("data", data);
        return json;
    }
}
