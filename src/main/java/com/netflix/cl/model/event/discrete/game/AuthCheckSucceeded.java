/*
 * Reports a successful auth check, carrying only a trace id. The constructor stores the id and
 * tags the event as game.AuthCheckSucceeded. toJSONObject appends the id to the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.AuthCheckSucceeded" client-logging event: traceId. */
public class AuthCheckSucceeded extends DiscreteEvent {

    private final String traceId;

    public AuthCheckSucceeded(String traceId) {
        this.traceId = traceId;
        addContextType("game.AuthCheckSucceeded");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The trace id reaches the helper exactly as the constructor received it.
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        return json;
    }
}
