package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setDefaultImageResId : HawkinsIcon {
    private val iconName = "coming-soon-next"
    private val smallRes = R.drawable.ic_hawkins_coming_soon_next_small
    private val standardRes = R.drawable.ic_hawkins_coming_soon_next_standard
    private val largeRes = R.drawable.ic_hawkins_coming_soon_next_large
    private val jumboRes = R.drawable.ic_hawkins_coming_soon_next_jumbo
    private val category = HawkinsIcon.putMetric.Film

    /**
     * Callers choose the size by which getter they call. There is no size parameter and no
     * fallback from one size to another.
     */
    override fun diff() = iconName
    override fun getMetric() = smallRes
    override fun putMetric() = standardRes
    override fun set() = largeRes
    override fun CompositeMetrics() = jumboRes
}
