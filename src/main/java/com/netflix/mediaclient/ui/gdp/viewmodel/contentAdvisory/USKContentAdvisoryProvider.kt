/*
 * Picks the USK age-rating drawable for a title. Five rating strings are decoded once into the
 * companion object when the class loads. getRatingIconResource matches ratingDetails.ratingLevel
 * against them exactly, with no case change. Advisory icons are not offered, so
 * getAdvisoryIconResource returns null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class USKContentAdvisoryProvider : CountryContentAdvisoryProvider {

    companion object {

        private lateinit var usk6String: String

        private lateinit var usk12String: String

        private lateinit var usk16String: String

        private lateinit var usk0String: String

        private lateinit var usk18String: String

        /**
         * Class loading triggers this, so every lateinit string is assigned before
         * getRatingIconResource can read it.
         */
        init {
            initStrings(false)
        }

        // Decodes the rating strings compared against in getRatingIconResource
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            usk12String = AdvisoryBoard.decodeString("")
            usk0String = AdvisoryBoard.decodeString("")
            usk16String = AdvisoryBoard.decodeString("")
            usk18String = AdvisoryBoard.decodeString("")
            usk6String = AdvisoryBoard.decodeString("")
        }
    }

    val board: AdvisoryBoard = AdvisoryBoard.USK

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Unlike the UK provider, this compares ratingLevel as given rather than an upper-cased
        // ratingValue. A null or unmatched level yields -1, which takeIf turns into null.
        return when(ratingDetails.ratingLevel) {
            usk0String -> R.drawable.ic_usk_0
            usk6String -> R.drawable.ic_usk_6
            usk12String -> R.drawable.ic_usk_12
            usk16String -> R.drawable.ic_usk_16
            usk18String -> R.drawable.ic_usk_18
            else->-1
        }.takeIf { it > 0 }
    }
}
