/*
 * Resolves Korean rating and content advisory icons from string ids. getRatingIconResource matches
 * the rating's ratingId against five qCC results. getAdvisoryIconResource matches an advisory id
 * against forty-two qCC results, six to each drawable: theme, language, sex, violence, horror,
 * drug and imitable behavior. Both methods use -1 internally for no match and return null to the
 * caller instead. Unlike the other board providers, the comparison strings are produced inside the
 * when on every call rather than cached in the companion.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

/**
 * A [CountryContentAdvisoryProvider] that returns icons for Korea Media Rating Board rating & advisory codes
 *
 */
class KOCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    fun getBoard(): AdvisoryBoard = AdvisoryBoard.KMRB

    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        // This provider keys on ratingId rather than ratingLevel. A null ratingId skips the when
        // entirely and the elvis operator supplies -1, so the result is null. Example: a non-null
        // id matching the third branch yields R.drawable.ca_kmrb_rating_15.
        val result = ratingDetails.ratingId?.let {
            when (it) {
                // Each branch calls qCC only when it is tested, so one lookup runs qCC once per
                // branch up to the first match, which is five times for an unknown id.
                AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_rating_all
                AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_rating_12
                AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_rating_15
                AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_rating_18
                AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_rating_19
                else -> -1
            }
        } ?: -1
        // Turns the -1 sentinel into null for both the null-id and the unmatched-id cases.
        return if (result > 0) result else null
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        // Many ids share one drawable: each of the seven icons covers six consecutive branches, so
        // the returned icon shows only the category, not which of the six ids matched. An
        // unmatched id costs all forty-two qCC calls before it reaches else.
        val resource = when (id) {
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_theme
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_language
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_sex
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_violence
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_horror
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_drug
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            AdvisoryBoard.qCC("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            else -> -1
        }
        // Same sentinel rule as for ratings: only a matched branch gives a value above 0.
        return if (resource > 0) resource else null
    }

    companion object {
        const val RATING_ID_ALL = ""

        const val RATING_ID_12 = ""

        const val RATING_ID_15 = ""

        const val RATING_ID_18 = ""

        const val RATING_ID_19 = ""

    }
}
