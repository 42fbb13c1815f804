package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [AlertClosed] icon.
 */
public object SummarizeSocialDB {
    /**
     * JvmStatic lets Java call this as a static method; every call returns the same AlertClosed
     * object.
     */
    @JvmStatic
    public fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = AlertClosed
}
