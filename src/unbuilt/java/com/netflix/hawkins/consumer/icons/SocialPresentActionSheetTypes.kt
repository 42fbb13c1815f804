package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetTypes : HawkinsIcon {
    private val category = HawkinsIcon.Category.Navigation

    override val iconName = "home"

    /**
     * The four fields are small, standard, large and jumbo variants of "home".
     */
    override val smallIcon = R.drawable.ic_hawkins_home_small
    override val standardIcon = R.drawable.ic_hawkins_home_standard
    override val largeIcon = R.drawable.ic_hawkins_home_large
    override val jumboIcon = R.drawable.ic_hawkins_home_jumbo
}
