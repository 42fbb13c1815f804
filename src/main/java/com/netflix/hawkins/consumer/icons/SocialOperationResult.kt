/*
 * Java-static accessor whose putMetric returns the HawkinsIcon held by fromSocialPlayerState.
 */
package com.netflix.hawkins.consumer.icons

public object SocialOperationResult {
    @JvmStatic
    public fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
        return fromSocialPlayerState
    }
}
