package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "genre-romance": name, then small, standard, large and jumbo drawables. **/
internal object PlayerAccessCheckEnd: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "genre-romance"
    /**
     * painter uses getMetric for Small, putMetric for Standard, set for Large and CompositeMetrics
     * for Jumbo, so each id must match that size.
     */
    override fun small(): Int = R.drawable.ic_hawkins_genre_romance_small
    override fun standard(): Int = R.drawable.ic_hawkins_genre_romance_standard
    override fun large(): Int = R.drawable.ic_hawkins_genre_romance_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_genre_romance_jumbo
}
