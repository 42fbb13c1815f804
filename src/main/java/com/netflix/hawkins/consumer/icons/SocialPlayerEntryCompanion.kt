/*
 * Java-static accessor whose diff returns the HawkinsIcon held by fuseDbAndServerData.
 */
package com.netflix.hawkins.consumer.icons

public object SocialPlayerEntryCompanion {
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon {
        return fuseDbAndServerData
    }
}
