/*
 * Java-static accessor whose set returns the HawkinsIcon held by SocialFeatureFlags.
 */
package com.netflix.hawkins.consumer.icons

public object SocialRepo {
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon {
        return SocialFeatureFlags
    }
}
