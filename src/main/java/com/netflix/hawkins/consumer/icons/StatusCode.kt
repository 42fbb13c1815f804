package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [logE] icon.
 */
public object StatusCode {
    /**
     * JvmStatic lets Java call this without INSTANCE; every call yields the same logE object.
     */
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon = logE
}
