package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** One advisory reason of a rating: its text and its board's icon id. */
data class ContentAdvisoryIcon(
    val text: String?,
    val id: String,
)

/**
 * A game's content advisory as its rating board gives it: the rating (value, level, id), the
 * board, the advisory reasons with their icons and the texts that describe them. Written from the
 * detail page's callers; the rating icon is picked by the board's [CountryContentAdvisoryProvider].
 */
data class ContentAdvisory(
    val certificationValue: String?,
    val maturityLevel: String?,
    val boardName: String?,
    val maturityDescription: String?,
    val icons: List<ContentAdvisoryIcon?>?,
    val boardId: String?,
    val advisoryBoard: AdvisoryBoard?,
    val certificationRatingId: String?,
    val i18nRating: String?,
    val ratingUrl: String?,
    val ratingShortDescription: String?,
    val ratingDescription: String?,
    val ratingMessage: String?,
    val iconWidth: Float,
    val iconHeight: Float,
    val countryCode: String?,
    val locale: String?,
) : RatingDetails {
    override fun getRatingLevel(): String? = maturityLevel ?: certificationValue

    override fun getRatingValue(): String? = certificationValue

    override fun getRatingId(): String? = certificationRatingId
}
