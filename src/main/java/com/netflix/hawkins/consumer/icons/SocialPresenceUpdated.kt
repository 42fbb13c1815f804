/*
 * Singleton HawkinsIcon named "google-android" in the Social category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresenceUpdated : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    override fun name() = "google-android"

    override fun small() = R.drawable.ic_hawkins_google_android_small
    override fun standard() = R.drawable.ic_hawkins_google_android_standard
    override fun large() = R.drawable.ic_hawkins_google_android_large
    override fun jumbo() = R.drawable.ic_hawkins_google_android_jumbo
}
