package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "wrench": name, then small, standard, large and jumbo drawables. **/
internal object WrenchIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Operations
    }

    override fun name(): String = "wrench"
    /**
     * Sizes map in painter as Small getMetric, Standard putMetric, Large set, Jumbo
     * CompositeMetrics; a swapped id renders the wrong size.
     */
    override fun small(): Int = R.drawable.ic_hawkins_wrench_small
    override fun standard(): Int = R.drawable.ic_hawkins_wrench_standard
    override fun large(): Int = R.drawable.ic_hawkins_wrench_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_wrench_jumbo
}
