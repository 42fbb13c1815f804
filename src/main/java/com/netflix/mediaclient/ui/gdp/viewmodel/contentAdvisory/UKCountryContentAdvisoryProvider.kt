/*
 * Maps a title's BBFC rating value to the drawable for its rating badge. The companion object
 * fills four lateinit rating strings through AdvisoryBoard.decodeString when the class is first
 * loaded. getRatingIconResource then compares the upper-cased rating value against them in a when
 * expression. This provider has no advisory icons, so getAdvisoryIconResource returns null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class UKCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    companion object {

        private lateinit var ukRatingPgString: String

        private lateinit var ukRating18String: String

        private lateinit var ukRating15String: String

        private lateinit var ukRating12String: String

        /**
         * Runs when the class loads, so the lateinit fields are set before any instance compares
         * against them; reading one unset would throw UninitializedPropertyAccessException.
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
            ukRatingPgString = AdvisoryBoard.decodeString("")
            ukRating12String = AdvisoryBoard.decodeString("")
            ukRating15String = AdvisoryBoard.decodeString("")
            ukRating18String = AdvisoryBoard.decodeString("")
        }
    }

    val board: AdvisoryBoard = AdvisoryBoard.BBFC

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Upper-casing with Locale.US keeps matching independent of letter case and device locale.
        // A null ratingValue stays null, matches no string branch and ends at -1.
        val ratingValue = ratingDetails.ratingValue?.uppercase(Locale.US)
        val value = when(ratingValue) {
            ukRatingPgString -> R.drawable.ca_gb_ratings_pg
            ukRating12String -> R.drawable.ca_gb_ratings_12
            ukRating15String -> R.drawable.ca_gb_ratings_15
            ukRating18String -> R.drawable.ca_gb_ratings_18
            "" -> R.drawable.ca_gb_ratings_u
            else->-1
        }
        // -1 marks no match and becomes null, so callers get no icon rather than an invalid
        // resource id.
        return if(value <= 0) null else value
    }
}
