/*
 * Java-static accessor whose getMetric returns the HawkinsIcon held by setAvatarUrl.
 */
package com.netflix.hawkins.consumer.icons

public object SocialOperationByHandleResult {
    @JvmStatic
    public fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
        return setAvatarUrl
    }
}
