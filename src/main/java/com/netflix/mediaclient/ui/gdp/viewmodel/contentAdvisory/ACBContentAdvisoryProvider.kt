/*
 * Maps an ACB rating level from RatingDetails to a drawable resource id, or to null when no icon
 * applies. The companion's init block runs initStrings once, so the lateinit level strings are set
 * before getRatingIconResource compares against them. No advisory icons are supplied, because
 * getAdvisoryIconResource returns null for every id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ACBContentAdvisoryProvider : CountryContentAdvisoryProvider {
    public final val board: AdvisoryBoard = AdvisoryBoard.ACB

    companion object {
        private lateinit var levelGValue: String
        private lateinit var level18Value: String
        private lateinit var levelPgValue: String
        private lateinit var levelMValue: String
        private lateinit var contextParamName: String
        private lateinit var levelMaValue: String
        private lateinit var idParamName: String
        private lateinit var ratingDetailsParamName: String

        init {
            initStrings(false)
        }

        /**
         * Assigns every field from AdvisoryBoard.qCC. Passing true runs the false pass first and
         * then assigns each field again, so every field is written twice.
         */
        public fun initStrings(version: Boolean): Unit {
            if (version) {
                initStrings(false)
            }
            ratingDetailsParamName = AdvisoryBoard.qCC("")
            level18Value = AdvisoryBoard.qCC("")
            levelPgValue = AdvisoryBoard.qCC("")
            levelMaValue = AdvisoryBoard.qCC("")
            levelMValue = AdvisoryBoard.qCC("")
            contextParamName = AdvisoryBoard.qCC("")
            levelGValue = AdvisoryBoard.qCC("")
            idParamName = AdvisoryBoard.qCC("")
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
        // Each branch is an equals check tried in order, so the first field equal to the level
        // wins and a level matching none of them falls to else.
        when (ratingDetails.getRatingLevel()) {
            levelPgValue -> {
                id = R.drawable.ic_acb_pg
            }

            levelMValue -> {
                id = R.drawable.ic_acb_m
            }

            levelMaValue -> {
                id = R.drawable.ic_acb_ma
            }

            levelGValue -> {
                id = R.drawable.ic_acb_g
            }

            level18Value -> {
                id = R.drawable.ic_acb_18
            }

            else -> {
                // The -1 sentinel fails the id > 0 check below, so an unmatched level returns null
                // instead of an id.
                id = -1
            }
        }

        if (id > 0) {
            return id
        }
        return null
    }
}
