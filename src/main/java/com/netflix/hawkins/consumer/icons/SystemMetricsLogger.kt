package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [AlignObjectVerticalCenterIcon] icon.
 */
public object SystemMetricsLogger {
    /**
     * JvmStatic lets Java call this statically; every call returns the AlignObjectVerticalCenterIcon object.
     */
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = AlignObjectVerticalCenterIcon
}
