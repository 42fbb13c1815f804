/*
 * Java-static accessor whose getMetric returns the SocialPresentActionSheetTypes icon object.
 */
package com.netflix.hawkins.consumer.icons

public object StatItem {
    @JvmStatic
    public fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
        return SocialPresentActionSheetTypes
    }
}
