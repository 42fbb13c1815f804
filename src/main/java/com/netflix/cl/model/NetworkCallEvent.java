/*
 * Records one network call's request id, start time and duration in microseconds as a JSON record
 * typed ["NetworkCallEvent"]. It extends Data directly rather than Event, so it gets no sequence
 * number or time of its own. Each field is passed to ExtCLUtils.addObjectToJson under its own
 * name.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "NetworkCallEvent" client-logging record: durationMicros, requestId, startMicros. */
public class NetworkCallEvent extends Data {

    private final Long durationMicros;
    private final String requestId;
    private final Long startMicros;

    public NetworkCallEvent(Long durationMicros, String requestId, Long startMicros) {
        this.durationMicros = durationMicros;
        this.requestId = requestId;
        this.startMicros = startMicros;
        addContextType("NetworkCallEvent");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "durationMicros", durationMicros);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "startMicros", startMicros);
        return json;
    }
}
