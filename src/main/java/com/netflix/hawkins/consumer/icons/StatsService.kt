package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [PlayerIdentity] icon.
 */
public object StatsService {
    /**
     * JvmStatic lets Java call this directly; every call returns the same PlayerIdentity object.
     */
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon = PlayerIdentity
}
