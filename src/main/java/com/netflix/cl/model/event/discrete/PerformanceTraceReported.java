package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

/** The "PerformanceTraceReported" client-logging event. */
public abstract class PerformanceTraceReported extends DiscreteEvent {
    protected PerformanceTraceReported() {
        addContextType("PerformanceTraceReported");
    }

    /** The trace, in the trace-event JSON form. */
    public abstract JSONObject getData();
}
