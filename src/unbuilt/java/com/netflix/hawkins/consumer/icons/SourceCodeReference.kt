package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SourceCodeReference : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    /**
     * Each size field must point at an ic_hawkins_igtv_* drawable.
     */
    override val iconName = "igtv"

    override val smallIcon = R.drawable.ic_hawkins_igtv_small
    override val standardIcon = R.drawable.ic_hawkins_igtv_standard
    override val largeIcon = R.drawable.ic_hawkins_igtv_large
    override val jumboIcon = R.drawable.ic_hawkins_igtv_jumbo
}
