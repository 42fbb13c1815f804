/*
 * Java-static accessor whose CompositeMetrics returns the HawkinsIcon held by getUcid.
 */
package com.netflix.hawkins.consumer.icons

public object SocialPlayerEntry {
    @JvmStatic
    public fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon {
        return getUcid
    }
}
