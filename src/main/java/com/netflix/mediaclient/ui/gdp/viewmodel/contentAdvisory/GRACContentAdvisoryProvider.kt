/*
 * Converts a rating level into one of five bundled GRAC drawables for display, and answers null
 * when the level is unknown; getAdvisoryIconResource always returns null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

/**
 * A [CountryContentAdvisoryProvider] that returns icons for GRAC rating codes
 */
class GRACContentAdvisoryProvider : CountryContentAdvisoryProvider {
    fun getBoard(): AdvisoryBoard = AdvisoryBoard.GRAC

    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        // Levels are compared by string equality against the cached companion values, top to
        // bottom; the first equal one wins, and anything else falls through to -1.
        val result = when (ratingDetails.ratingLevel) {
            ratingAll -> R.drawable.grac_rating_all
            rating12 -> R.drawable.grac_rating_12
            rating15 -> R.drawable.grac_rating_15
            rating18 -> R.drawable.grac_rating_18
            rating19 -> R.drawable.grac_rating_19
            else -> -1
        }
        // -1 fails the > 0 check and becomes null.
        return if (result > 0) result else null
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    companion object {
        private val ratingAll: String = AdvisoryBoard.qCC("")

        private val rating12: String = AdvisoryBoard.qCC("")

        private val rating15: String = AdvisoryBoard.qCC("")

        private val rating18: String = AdvisoryBoard.qCC("")

        private val rating19: String = AdvisoryBoard.qCC("")

    }
}
