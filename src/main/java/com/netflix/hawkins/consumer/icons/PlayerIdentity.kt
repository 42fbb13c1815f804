package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "home-fill": name, then small, standard, large and jumbo drawables. **/
internal object PlayerIdentity: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Navigation
    }

    override fun name(): String = "home-fill"
    /**
     * painter reads getMetric as Small, putMetric as Standard, set as Large and CompositeMetrics
     * as Jumbo, so ids stay in order.
     */
    override fun small(): Int = R.drawable.ic_hawkins_home_fill_small
    override fun standard(): Int = R.drawable.ic_hawkins_home_fill_standard
    override fun large(): Int = R.drawable.ic_hawkins_home_fill_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_home_fill_jumbo
}
