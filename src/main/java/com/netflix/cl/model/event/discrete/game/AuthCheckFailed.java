/*
 * Reports a failed auth check, identified only by a trace id. The constructor stores the id and
 * tags the event. toJSONObject adds the id to the base event JSON under "traceId".
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.AuthCheckFailed" client-logging event: traceId. */
public class AuthCheckFailed extends DiscreteEvent {

    private final String traceId;

    public AuthCheckFailed(String traceId) {
        this.traceId = traceId;
        addContextType("game.AuthCheckFailed");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Whatever value the constructor received, null included, is handed to the helper
        // unchanged.
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        return json;
    }
}
