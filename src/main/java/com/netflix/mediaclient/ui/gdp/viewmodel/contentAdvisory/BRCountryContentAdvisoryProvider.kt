/*
 * Turns a Brazilian rating value from RatingDetails into the matching drawable id, or into null
 * when the value is missing or unrecognized. The companion fills its lateinit strings through
 * initStrings while it initializes itself. After that, getRatingIconResource compares an
 * uppercased copy of the rating value against those strings. The lookup has two steps: the
 * string's hashCode picks a branch, and an equality test against one field confirms it, with -1
 * marking every miss. No advisory icons are provided, because getAdvisoryIconResource returns null
 * for any id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class BRCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    public final val board: AdvisoryBoard = AdvisoryBoard.BRAZIL

    companion object {
        /**
         * Each lateinit field holds a string from AdvisoryBoard.qCC. Reading one before it is
         * assigned throws UninitializedPropertyAccessException, and the companion init block
         * prevents that by assigning them all first.
         */
        private lateinit var resultName: String
        private lateinit var ratingA12Value: String
        private lateinit var idParamName: String
        private lateinit var ratingA16Value: String
        private lateinit var ratingA18Value: String
        private lateinit var rating12Value: String
        private lateinit var ratingA14Value: String
        private lateinit var contextParamName: String
        private lateinit var rating14Value: String
        private lateinit var ratingA10Value: String
        private lateinit var rating10Value: String
        private lateinit var rating18Value: String
        private lateinit var ratingDetailsParamName: String
        private lateinit var rating16Value: String
        private lateinit var ratingAlValue: String
        private lateinit var localeParamName: String

        init {
            initStrings(false)
        }

        /**
         * Reassigns all sixteen fields from AdvisoryBoard.qCC. With version set to true it first
         * runs the false pass, so every field is assigned twice.
         */
        public fun initStrings(version: Boolean): Unit {
            if (version) {
                initStrings(false)
            }
            resultName = AdvisoryBoard.qCC("")
            ratingA12Value = AdvisoryBoard.qCC("")
            idParamName = AdvisoryBoard.qCC("")
            ratingA16Value = AdvisoryBoard.qCC("")
            ratingA18Value = AdvisoryBoard.qCC("")
            rating12Value = AdvisoryBoard.qCC("")
            ratingA14Value = AdvisoryBoard.qCC("")
            contextParamName = AdvisoryBoard.qCC("")
            rating14Value = AdvisoryBoard.qCC("")
            ratingA10Value = AdvisoryBoard.qCC("")
            rating10Value = AdvisoryBoard.qCC("")
            rating18Value = AdvisoryBoard.qCC("")
            ratingDetailsParamName = AdvisoryBoard.qCC("")
            rating16Value = AdvisoryBoard.qCC("")
            ratingAlValue = AdvisoryBoard.qCC("")
            localeParamName = AdvisoryBoard.qCC("")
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
        // Reads getRatingValue, where the other providers read getRatingLevel. A null value skips
        // the lookup and ends at id = -1.
        var strUpperCase: String? = ratingDetails.getRatingValue()
        if (strUpperCase != null) {
            // Uppercasing with Locale.US makes the match case-insensitive and keeps it independent
            // of the device locale, whose case rules can differ, for example in Turkish.
            strUpperCase = strUpperCase.uppercase(Locale.US)
        } else {
            strUpperCase = null
        }
        if (strUpperCase != null) {
            // Branching on hashCode narrows the value to one candidate in a single step. Different
            // strings can share a hash, so each branch still checks equality with its field and
            // falls back to -1 when that check fails.
            when (strUpperCase.hashCode()) {

                2091 -> {
                    // A value whose hash lands here but does not equal ratingAlValue is either a
                    // hash collision or an unknown rating, so it gets no icon.
                    if (strUpperCase == ratingAlValue) {
                        id = R.drawable.ca_br_ratings_al
                    } else {
                        id = -1
                    }
                }

                64034 -> {
                    if (strUpperCase == ratingA12Value) {
                        id = R.drawable.ca_br_ratings_a12
                    } else {
                        id = -1
                    }
                }

                64032 -> {
                    if (strUpperCase == ratingA10Value) {
                        id = R.drawable.ca_br_ratings_a10
                    } else {
                        id = -1
                    }
                }

                64036 -> {
                    if (strUpperCase == ratingA14Value) {
                        id = R.drawable.ca_br_ratings_a14
                    } else {
                        id = -1
                    }
                }

                64038 -> {
                    if (strUpperCase == ratingA16Value) {
                        id = R.drawable.ca_br_ratings_a16
                    } else {
                        id = -1
                    }
                }

                64040 -> {
                    if (strUpperCase == ratingA18Value) {
                        id = R.drawable.ca_br_ratings_a18
                    } else {
                        id = -1
                    }
                }

                76 -> {
                    // Unlike every other branch, this one compares against a string literal rather
                    // than a companion field.
                    if (strUpperCase == "") {
                        id = R.drawable.ca_br_ratings_l
                    } else {
                        id = -1
                    }
                }

                1567 -> {
                    if (strUpperCase == rating10Value) {
                        id = R.drawable.ca_br_ratings_10
                    } else {
                        id = -1
                    }
                }

                1569 -> {
                    if (strUpperCase == rating12Value) {
                        id = R.drawable.ca_br_ratings_12
                    } else {
                        id = -1
                    }
                }

                1571 -> {
                    if (strUpperCase == rating14Value) {
                        id = R.drawable.ca_br_ratings_14
                    } else {
                        id = -1
                    }
                }

                1573 -> {
                    if (strUpperCase == rating16Value) {
                        id = R.drawable.ca_br_ratings_16
                    } else {
                        id = -1
                    }
                }

                1575 -> {
                    if (strUpperCase == rating18Value) {
                        id = R.drawable.ca_br_ratings_18
                    } else {
                        id = -1
                    }
                }

                else -> {
                    // A hash that is not listed means no supported rating, so the method ends by
                    // returning null.
                    id = -1
                }
            }
        } else {
            id = -1
        }

        // The -1 sentinel fails id > 0, so every miss returns null and only a matched drawable id
        // is returned.
        if (id > 0) {
            return id
        }
        return null
    }
}
