package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "genre-thriller": name, then small, standard, large and jumbo drawables. **/
internal object PlayerAccessGuestTransfer: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.putMetric.Film
    }

    override fun diff(): String = "genre-thriller"
    /**
     * painter reads getMetric as Small, putMetric as Standard, set as Large and CompositeMetrics
     * as Jumbo, so keep ids in that order.
     */
    override fun getMetric(): Int = R.drawable.ic_hawkins_genre_thriller_small
    override fun putMetric(): Int = R.drawable.ic_hawkins_genre_thriller_standard
    override fun set(): Int = R.drawable.ic_hawkins_genre_thriller_large
    override fun CompositeMetrics(): Int = R.drawable.ic_hawkins_genre_thriller_jumbo
}
