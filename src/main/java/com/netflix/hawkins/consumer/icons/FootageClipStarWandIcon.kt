package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "footage-clip-star-wand": name, then small, standard, large and jumbo drawables. **/
internal object FootageClipStarWandIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "footage-clip-star-wand"
    /**
     * painter reads getMetric as Small, putMetric as Standard, set as Large and CompositeMetrics
     * as Jumbo, so swapping ids misrenders sizes.
     */
    override fun small(): Int = R.drawable.ic_hawkins_footage_clip_star_wand_small
    override fun standard(): Int = R.drawable.ic_hawkins_footage_clip_star_wand_standard
    override fun large(): Int = R.drawable.ic_hawkins_footage_clip_star_wand_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_footage_clip_star_wand_jumbo
}
