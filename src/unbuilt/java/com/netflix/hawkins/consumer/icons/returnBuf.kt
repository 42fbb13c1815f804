package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The four size getters return small, standard, large and jumbo in that order. Swapping these
 * fields would show the wrong-sized drawable.
 */
object returnBuf : HawkinsIcon {
    private val iconName = "circle"
    private val smallRes = R.drawable.ic_hawkins_circle_small
    private val standardRes = R.drawable.ic_hawkins_circle_standard
    private val largeRes = R.drawable.ic_hawkins_circle_large
    private val jumboRes = R.drawable.ic_hawkins_circle_jumbo
    private val category = HawkinsIcon.putMetric.Navigation

    override fun diff() = iconName
    override fun getMetric() = smallRes
    override fun putMetric() = standardRes
    override fun set() = largeRes
    override fun CompositeMetrics() = jumboRes
}
