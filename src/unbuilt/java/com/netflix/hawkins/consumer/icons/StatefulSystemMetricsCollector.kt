package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object StatefulSystemMetricsCollector : HawkinsIcon {
    private val category = HawkinsIcon.Category.Formatting

    /**
     * "align-object-left" maps to ic_hawkins_align_object_left_*, and a rename must change all
     * four drawables.
     */
    override val iconName = "align-object-left"

    override val smallIcon = R.drawable.ic_hawkins_align_object_left_small
    override val standardIcon = R.drawable.ic_hawkins_align_object_left_standard
    override val largeIcon = R.drawable.ic_hawkins_align_object_left_large
    override val jumboIcon = R.drawable.ic_hawkins_align_object_left_jumbo
}
