package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetEnd : HawkinsIcon {
    private val category = HawkinsIcon.Category.MediaPlayerControls

    /**
     * "go-to-out" maps to ic_hawkins_go_to_out_* for all four sizes.
     */
    override val iconName = "go-to-out"

    override val smallIcon = R.drawable.ic_hawkins_go_to_out_small
    override val standardIcon = R.drawable.ic_hawkins_go_to_out_standard
    override val largeIcon = R.drawable.ic_hawkins_go_to_out_large
    override val jumboIcon = R.drawable.ic_hawkins_go_to_out_jumbo
}
