/*
 * Singleton HawkinsIcon named "google-drive" in the Social category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetStart : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    override fun name() = "google-drive"

    override fun small() = R.drawable.ic_hawkins_google_drive_small
    override fun standard() = R.drawable.ic_hawkins_google_drive_standard
    override fun large() = R.drawable.ic_hawkins_google_drive_large
    override fun jumbo() = R.drawable.ic_hawkins_google_drive_jumbo
}
