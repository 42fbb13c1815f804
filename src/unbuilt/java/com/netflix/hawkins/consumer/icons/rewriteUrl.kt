package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object rewriteUrl : HawkinsIcon {
    /**
     * Hyphens in the name become underscores in the resource names, so "cloud-fill" maps to
     * ic_hawkins_cloud_fill_small through ic_hawkins_cloud_fill_jumbo.
     */
    private val iconName = "cloud-fill"
    private val smallRes = R.drawable.ic_hawkins_cloud_fill_small
    private val standardRes = R.drawable.ic_hawkins_cloud_fill_standard
    private val largeRes = R.drawable.ic_hawkins_cloud_fill_large
    private val jumboRes = R.drawable.ic_hawkins_cloud_fill_jumbo
    private val category = HawkinsIcon.putMetric.Environment

    override fun diff() = iconName
    override fun getMetric() = smallRes
    override fun putMetric() = standardRes
    override fun set() = largeRes
    override fun CompositeMetrics() = jumboRes
}
