/*
 * Records a system performance trace as a specialised performance-trace event: a JSON payload, a
 * start time and a duration. The constructor stores the three values and tags the event. getData
 * overrides the parent's accessor so that it returns this payload. toJSONObject extends the
 * parent's JSON with all three fields.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "SystemPerformanceTraceReported" client-logging event: data, startTime, duration. */
public class SystemPerformanceTraceReported extends PerformanceTraceReported {

    private final JSONObject data;
    private final Long startTime;
    private final Long duration;

    public SystemPerformanceTraceReported(JSONObject data, Long startTime, Long duration) {
        this.data = data;
        this.startTime = startTime;
        this.duration = duration;
        addContextType("SystemPerformanceTraceReported");
    }

    @Override
    public JSONObject getData() {
        return data;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "data", data);
        ExtCLUtils.addObjectToJson(json, "startTime", startTime);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        return json;
    }
}
