package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setConnected : HawkinsIcon {
    private val iconName = "bookmark-fill"
    /**
     * Each size points to its own drawable resource, so changing this icon means replacing all
     * four ids together.
     */
    private val smallRes = R.drawable.ic_hawkins_bookmark_fill_small
    private val standardRes = R.drawable.ic_hawkins_bookmark_fill_standard
    private val largeRes = R.drawable.ic_hawkins_bookmark_fill_large
    private val jumboRes = R.drawable.ic_hawkins_bookmark_fill_jumbo
    private val category = HawkinsIcon.putMetric.Toggle

    override fun diff() = iconName
    override fun getMetric() = smallRes
    override fun putMetric() = standardRes
    override fun set() = largeRes
    override fun CompositeMetrics() = jumboRes
}
