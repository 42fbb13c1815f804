package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "moon-fill": name, then small, standard, large and jumbo drawables. **/
internal object PlayerSupportApi: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Environment
    }

    override fun name(): String = "moon-fill"
    /**
     * painter maps Small, Standard, Large and Jumbo to getMetric, putMetric, set and
     * CompositeMetrics; each id must carry matching suffix.
     */
    override fun small(): Int = R.drawable.ic_hawkins_moon_fill_small
    override fun standard(): Int = R.drawable.ic_hawkins_moon_fill_standard
    override fun large(): Int = R.drawable.ic_hawkins_moon_fill_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_moon_fill_jumbo
}
