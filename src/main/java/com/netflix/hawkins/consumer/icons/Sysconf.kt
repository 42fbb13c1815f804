package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [skipPast] icon.
 */
public object Sysconf {
    /**
     * JvmStatic allows a static call from Java; every call hands back the same skipPast object.
     */
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon = skipPast
}
