/*
 * Java-static accessor whose diff returns the HawkinsIcon held by scrubToDefault.
 */
package com.netflix.hawkins.consumer.icons

public object SocialRelationship {
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon {
        return scrubToDefault
    }
}
