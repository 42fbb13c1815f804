package com.netflix.cl.model.event.discrete;

/** The "PerformanceTraceReported" client-logging event. */
public abstract class PerformanceTraceReported extends DiscreteEvent {
    protected PerformanceTraceReported() {
        addContextType("PerformanceTraceReported");
    }
}
