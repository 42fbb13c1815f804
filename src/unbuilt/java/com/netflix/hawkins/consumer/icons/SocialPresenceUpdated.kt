package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresenceUpdated : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    /**
     * This name must match the drawables: "google-android" maps to ic_hawkins_google_android_*.
     */
    override val iconName = "google-android"

    override val smallIcon = R.drawable.ic_hawkins_google_android_small
    override val standardIcon = R.drawable.ic_hawkins_google_android_standard
    override val largeIcon = R.drawable.ic_hawkins_google_android_large
    override val jumboIcon = R.drawable.ic_hawkins_google_android_jumbo
}
