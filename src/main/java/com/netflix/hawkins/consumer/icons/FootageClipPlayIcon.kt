package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "footage-clip-play": name, then small, standard, large and jumbo drawables. **/
internal object FootageClipPlayIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "footage-clip-play"
    /**
     * painter uses getMetric for Small, putMetric for Standard, set for Large and CompositeMetrics
     * for Jumbo, so each id must match that size.
     */
    override fun small(): Int = R.drawable.ic_hawkins_footage_clip_play_small
    override fun standard(): Int = R.drawable.ic_hawkins_footage_clip_play_standard
    override fun large(): Int = R.drawable.ic_hawkins_footage_clip_play_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_footage_clip_play_jumbo
}
