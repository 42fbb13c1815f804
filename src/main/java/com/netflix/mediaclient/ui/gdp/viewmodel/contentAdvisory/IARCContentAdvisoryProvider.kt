/*
 * Picks one of five bundled IARC drawables for a rating level, or null if the level matches none;
 * advisory ids are ignored and always yield null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

/**
 * A [CountryContentAdvisoryProvider] that returns icons for IARC rating codes
 */
class IARCContentAdvisoryProvider : CountryContentAdvisoryProvider {
    fun getBoard(): AdvisoryBoard = AdvisoryBoard.IARC

    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        // Example: a level equal to rating16 selects R.drawable.iarc_rating_16, while a level
        // equal to none of the five reaches else and yields -1, which is then turned into null.
        val result = when (ratingDetails.ratingLevel) {
            rating3 -> R.drawable.iarc_rating_3
            rating7 -> R.drawable.iarc_rating_7
            rating12 -> R.drawable.iarc_rating_12
            rating16 -> R.drawable.iarc_rating_16
            rating18 -> R.drawable.iarc_rating_18
            else -> -1
        }
        return if (result > 0) result else null
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    companion object {
        /**
         * The companion computes these qCC strings once, when it is initialized, so each lookup
         * only compares strings.
         */
        private val rating3: String = AdvisoryBoard.qCC("")

        private val rating7: String = AdvisoryBoard.qCC("")

        private val rating12: String = AdvisoryBoard.qCC("")

        private val rating16: String = AdvisoryBoard.qCC("")

        private val rating18: String = AdvisoryBoard.qCC("")

    }
}
