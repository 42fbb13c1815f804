/*
 * A context with no fields, whose JSON holds only the type list ["CLContext", "PerformanceTrace"].
 */
package com.netflix.cl.model.context;

/** The "PerformanceTrace" client-logging context. */
public class PerformanceTrace extends CLContext {

    public PerformanceTrace() {
        addContextType("PerformanceTrace");
    }
}
