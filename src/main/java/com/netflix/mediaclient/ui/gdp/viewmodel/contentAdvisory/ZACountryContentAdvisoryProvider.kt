/*
 * Chooses a South African rating badge drawable from a title's rating level. The companion object
 * decodes six rating strings at class load. getRatingIconResource compares
 * ratingDetails.ratingLevel against them in a when expression and returns null when nothing
 * matches. getAdvisoryIconResource returns null, so no advisory icons are shown.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ZACountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    companion object {

        private lateinit var zaAString: String

        private lateinit var zaPgString: String

        private lateinit var za1012pgString: String

        private lateinit var za13String: String

        private lateinit var za16String: String

        private lateinit var za18String: String

        /**
         * Assigns all six lateinit strings at class load; without this, the first comparison would
         * throw UninitializedPropertyAccessException.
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
            za18String = AdvisoryBoard.decodeString("")
            za1012pgString = AdvisoryBoard.decodeString("")
            zaAString = AdvisoryBoard.decodeString("")
            zaPgString = AdvisoryBoard.decodeString("")
            za16String = AdvisoryBoard.decodeString("")
            za13String = AdvisoryBoard.decodeString("")
        }
    }

    val board: AdvisoryBoard = AdvisoryBoard.ZA

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Branches are tested top to bottom, so the first string equal to ratingLevel decides the
        // drawable. A null level never equals a decoded String and falls to -1, which takeIf maps
        // to null.
        return when(ratingDetails.ratingLevel) {
            zaAString -> R.drawable.za_ratings_a
            zaPgString -> R.drawable.za_ratings_pg
            za1012pgString -> R.drawable.za_ratings_1012pg
            za13String -> R.drawable.za_ratings_13
            za16String -> R.drawable.za_ratings_16
            za18String -> R.drawable.za_ratings_18
            else->-1
        }.takeIf { it > 0 }
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }
}
