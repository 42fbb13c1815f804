package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "particles": name, then small, standard, large and jumbo drawables. **/
internal object PlayerAccessInfo : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.putMetric.Operations
    }

    override fun diff(): String = "particles"
    /**
     * painter maps Small, Standard, Large and Jumbo to these four methods in order, so each id
     * must carry matching suffix.
     */
    override fun getMetric(): Int = R.drawable.ic_hawkins_particles_small
    override fun putMetric(): Int = R.drawable.ic_hawkins_particles_standard
    override fun set(): Int = R.drawable.ic_hawkins_particles_large
    override fun CompositeMetrics(): Int = R.drawable.ic_hawkins_particles_jumbo
}
