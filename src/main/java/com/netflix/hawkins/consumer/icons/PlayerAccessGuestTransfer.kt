package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "genre-thriller": name, then small, standard, large and jumbo drawables. **/
internal object PlayerAccessGuestTransfer: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "genre-thriller"
    /**
     * painter reads getMetric as Small, putMetric as Standard, set as Large and CompositeMetrics
     * as Jumbo, so keep ids in that order.
     */
    override fun small(): Int = R.drawable.ic_hawkins_genre_thriller_small
    override fun standard(): Int = R.drawable.ic_hawkins_genre_thriller_standard
    override fun large(): Int = R.drawable.ic_hawkins_genre_thriller_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_genre_thriller_jumbo
}
