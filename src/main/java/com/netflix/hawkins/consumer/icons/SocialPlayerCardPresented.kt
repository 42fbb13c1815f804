/*
 * Java-static accessor whose putMetric returns the SocialPresentActionSheetEnd icon object.
 */
package com.netflix.hawkins.consumer.icons

public object SocialPlayerCardPresented {
    @JvmStatic
    public fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
        return SocialPresentActionSheetEnd
    }
}
