package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [SystemMetrics] icon.
 */
public object SystemMetricsLogger {
    /**
     * JvmStatic lets Java call this statically; every call returns the SystemMetrics object.
     */
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = SystemMetrics
}
