package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "wrench": name, then small, standard, large and jumbo drawables. **/
internal object PlayerGateLocation : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.putMetric.Operations
    }

    override fun diff(): String = "wrench"
    /**
     * Sizes map in painter as Small getMetric, Standard putMetric, Large set, Jumbo
     * CompositeMetrics; a swapped id renders the wrong size.
     */
    override fun getMetric(): Int = R.drawable.ic_hawkins_wrench_small
    override fun putMetric(): Int = R.drawable.ic_hawkins_wrench_standard
    override fun set(): Int = R.drawable.ic_hawkins_wrench_large
    override fun CompositeMetrics(): Int = R.drawable.ic_hawkins_wrench_jumbo
}
