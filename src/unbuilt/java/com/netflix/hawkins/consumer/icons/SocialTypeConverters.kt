package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialTypeConverters : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    /**
     * "tablet" maps to ic_hawkins_tablet_* for each of the four sizes.
     */
    override val iconName = "tablet"

    override val smallIcon = R.drawable.ic_hawkins_tablet_small
    override val standardIcon = R.drawable.ic_hawkins_tablet_standard
    override val largeIcon = R.drawable.ic_hawkins_tablet_large
    override val jumboIcon = R.drawable.ic_hawkins_tablet_jumbo
}
