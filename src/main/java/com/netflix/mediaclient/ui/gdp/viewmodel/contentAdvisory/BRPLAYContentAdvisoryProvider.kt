/*
 * Maps a rating level from RatingDetails for the BR_PLAY board to the same ca_br_ratings drawables
 * the Brazil provider uses, or to null when nothing matches. The companion's init block runs
 * initStrings, so the lateinit level strings exist before getRatingIconResource compares against
 * them. Unlike the Brazil provider, this one matches the level as given, with no uppercasing or
 * hash step, so the case must agree exactly. getAdvisoryIconResource returns null for any id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class BRPLAYContentAdvisoryProvider : CountryContentAdvisoryProvider {
    public final val board: AdvisoryBoard = AdvisoryBoard.BR_PLAY

    companion object {
        private lateinit var contextParamName: String
        private lateinit var level18Value: String
        private lateinit var levelLValue: String
        private lateinit var level10Value: String
        private lateinit var level16Value: String
        private lateinit var level14Value: String
        private lateinit var ratingDetailsParamName: String
        private lateinit var level12Value: String
        private lateinit var idParamName: String

        init {
            initStrings(false)
        }

        /**
         * Assigns all nine fields from AdvisoryBoard.qCC. Passing true runs the false pass first,
         * so each field is assigned twice.
         */
        public fun initStrings(version: Boolean): Unit {
            if (version) {
                initStrings(false)
            }
            contextParamName = AdvisoryBoard.qCC("")
            level18Value = AdvisoryBoard.qCC("")
            levelLValue = AdvisoryBoard.qCC("")
            level16Value = AdvisoryBoard.qCC("")
            level10Value = AdvisoryBoard.qCC("")
            ratingDetailsParamName = AdvisoryBoard.qCC("")
            level14Value = AdvisoryBoard.qCC("")
            idParamName = AdvisoryBoard.qCC("")
            level12Value = AdvisoryBoard.qCC("")
        }

    }

    public override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    public override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        var id: Int
        // Branches are equals checks tried in order, and a level that matches no field takes else.
        when (ratingDetails.getRatingLevel()) {
            levelLValue -> {
                id = R.drawable.ca_br_ratings_l
            }

            level10Value -> {
                id = R.drawable.ca_br_ratings_10
            }

            level12Value -> {
                id = R.drawable.ca_br_ratings_12
            }

            level14Value -> {
                id = R.drawable.ca_br_ratings_14
            }

            level16Value -> {
                id = R.drawable.ca_br_ratings_16
            }

            level18Value -> {
                id = R.drawable.ca_br_ratings_18
            }

            else -> {
                id = -1
            }
        }

        // The -1 sentinel fails this check, so an unmatched level returns null.
        if (id > 0) {
            return id
        }
        return null
    }
}
