/*
 * Java-static accessor whose diff returns the SocialPresentActionSheetStart icon object.
 */
package com.netflix.hawkins.consumer.icons

public object SocialRemoveFriendEnd {
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon {
        return SocialPresentActionSheetStart
    }
}
