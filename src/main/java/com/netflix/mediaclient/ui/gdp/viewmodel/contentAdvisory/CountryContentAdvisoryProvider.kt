package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/** Picks the drawables of one rating board: a rating's icon and an advisory reason's icon, or null. */
interface CountryContentAdvisoryProvider {
    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int?

    fun getAdvisoryIconResource(context: Context, id: String): Int?
}

/** The provider of each board; a board without one of its own takes the international (IARC) icons. */
object ContentAdvisoryProvider {
    @JvmStatic
    fun getProvider(board: AdvisoryBoard?): CountryContentAdvisoryProvider = when (board) {
        AdvisoryBoard.ACB -> ACBContentAdvisoryProvider()
        AdvisoryBoard.BBFC -> UKCountryContentAdvisoryProvider()
        AdvisoryBoard.BRAZIL -> BRCountryContentAdvisoryProvider()
        AdvisoryBoard.BR_PLAY -> BRPLAYContentAdvisoryProvider()
        AdvisoryBoard.ESRB -> ESRBContentAdvisoryProvider()
        AdvisoryBoard.GRAC -> GRACContentAdvisoryProvider()
        AdvisoryBoard.KMRB -> KOCountryContentAdvisoryProvider()
        AdvisoryBoard.USK -> USKContentAdvisoryProvider()
        AdvisoryBoard.ZA -> ZACountryContentAdvisoryProvider()
        AdvisoryBoard.IARC, null -> IARCContentAdvisoryProvider()
    }
}
