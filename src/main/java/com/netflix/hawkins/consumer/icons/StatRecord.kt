/*
 * Singleton HawkinsIcon named "presentation-chart" in the Technology category, mapping each of the
 * small, standard, large and jumbo sizes to its own drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object StatRecord : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    override fun name() = "presentation-chart"

    override fun small() = R.drawable.ic_hawkins_presentation_chart_small
    override fun standard() = R.drawable.ic_hawkins_presentation_chart_standard
    override fun large() = R.drawable.ic_hawkins_presentation_chart_large
    override fun jumbo() = R.drawable.ic_hawkins_presentation_chart_jumbo
}
