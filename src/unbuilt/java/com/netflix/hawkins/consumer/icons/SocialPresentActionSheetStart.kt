package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetStart : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    /**
     * Each size must point at the drawable for this same name, ic_hawkins_google_drive_*.
     */
    override val iconName = "google-drive"

    override val smallIcon = R.drawable.ic_hawkins_google_drive_small
    override val standardIcon = R.drawable.ic_hawkins_google_drive_standard
    override val largeIcon = R.drawable.ic_hawkins_google_drive_large
    override val jumboIcon = R.drawable.ic_hawkins_google_drive_jumbo
}
