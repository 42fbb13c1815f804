package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "particles": name, then small, standard, large and jumbo drawables. **/
internal object ParticlesIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Operations
    }

    override fun name(): String = "particles"
    /**
     * painter maps Small, Standard, Large and Jumbo to these four methods in order, so each id
     * must carry matching suffix.
     */
    override fun small(): Int = R.drawable.ic_hawkins_particles_small
    override fun standard(): Int = R.drawable.ic_hawkins_particles_standard
    override fun large(): Int = R.drawable.ic_hawkins_particles_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_particles_jumbo
}
