/*
 * Java-static accessor whose set returns the SocialPresenceUpdated icon object.
 */
package com.netflix.hawkins.consumer.icons

public object SocialPlayerRowPresented {
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon {
        return SocialPresenceUpdated
    }
}
