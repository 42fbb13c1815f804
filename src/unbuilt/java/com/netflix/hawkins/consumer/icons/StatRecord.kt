package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object StatRecord : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    /**
     * "presentation-chart" maps to ic_hawkins_presentation_chart_* for all four sizes.
     */
    override val iconName = "presentation-chart"

    override val smallIcon = R.drawable.ic_hawkins_presentation_chart_small
    override val standardIcon = R.drawable.ic_hawkins_presentation_chart_standard
    override val largeIcon = R.drawable.ic_hawkins_presentation_chart_large
    override val jumboIcon = R.drawable.ic_hawkins_presentation_chart_jumbo
}
