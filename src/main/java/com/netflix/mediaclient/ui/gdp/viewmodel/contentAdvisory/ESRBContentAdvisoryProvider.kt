/*
 * Translates a rating level into one of five bundled ESRB drawables, or null when the level is not
 * recognized; advisory icons are not supported and always come back null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ESRBContentAdvisoryProvider : CountryContentAdvisoryProvider {
    fun getBoard(): AdvisoryBoard = AdvisoryBoard.ESRB

    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        // The level is compared in order against strings that qCC computes once in the companion;
        // the first equal branch wins, and any other level gives -1.
        val result = when (ratingDetails.ratingLevel) {
            ratingE -> R.drawable.esrb_rating_e
            ratingE10 -> R.drawable.esrb_rating_e10
            ratingT -> R.drawable.esrb_rating_t
            ratingM -> R.drawable.esrb_rating_m
            ratingAO -> R.drawable.esrb_rating_ao
            else -> -1
        }
        // The -1 sentinel becomes null here, so callers only need to check for null.
        return if (result > 0) result else null
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    companion object {
        private val ratingE: String = AdvisoryBoard.qCC("")

        private val ratingE10: String = AdvisoryBoard.qCC("")

        private val ratingT: String = AdvisoryBoard.qCC("")

        private val ratingM: String = AdvisoryBoard.qCC("")

        private val ratingAO: String = AdvisoryBoard.qCC("")

    }
}
