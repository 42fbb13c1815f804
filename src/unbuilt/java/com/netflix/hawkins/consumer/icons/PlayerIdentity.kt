package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "home-fill": name, then small, standard, large and jumbo drawables. **/
internal object PlayerIdentity: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.putMetric.Navigation
    }

    override fun diff(): String = "home-fill"
    /**
     * painter reads getMetric as Small, putMetric as Standard, set as Large and CompositeMetrics
     * as Jumbo, so ids stay in order.
     */
    override fun getMetric(): Int = R.drawable.ic_hawkins_home_fill_small
    override fun putMetric(): Int = R.drawable.ic_hawkins_home_fill_standard
    override fun set(): Int = R.drawable.ic_hawkins_home_fill_large
    override fun CompositeMetrics(): Int = R.drawable.ic_hawkins_home_fill_jumbo
}
