package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "genre-sci-fi": name, then small, standard, large and jumbo drawables. **/
internal object PlayerAccessGuestTransferEnd: HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "genre-sci-fi"
    /**
     * Drawable ids follow painter's size order: getMetric small, putMetric standard, set large,
     * CompositeMetrics jumbo; swapping two misrenders sizes.
     */
    override fun small(): Int = R.drawable.ic_hawkins_genre_sci_fi_small
    override fun standard(): Int = R.drawable.ic_hawkins_genre_sci_fi_standard
    override fun large(): Int = R.drawable.ic_hawkins_genre_sci_fi_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_genre_sci_fi_jumbo
}
