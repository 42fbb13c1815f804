/*
 * Java-static accessor whose diff returns the HawkinsIcon held by StatsDatabase_Impl.
 */
package com.netflix.hawkins.consumer.icons

public object Stat {
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon {
        return StatsDatabase_Impl
    }
}
