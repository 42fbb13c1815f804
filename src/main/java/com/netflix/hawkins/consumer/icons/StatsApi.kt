package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [StatRecord] icon.
 */
public object StatsApi {
    /**
     * JvmStatic lets Java call this as a plain static method; every call returns the one
     * StatRecord object.
     */
    @JvmStatic
    public fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon = StatRecord
}
