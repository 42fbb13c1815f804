package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** The GameContentAdvisory fragment on Game (see the query's document); no file declares it. */
data class GameContentAdvisory(
  val contentAdvisory: ContentAdvisory?,
) : Fragment.Data {
  data class ContentAdvisory(
    val certificationValue: String?,
    val certificationRatingId: Int?,
    val boardName: String?,
    val i18nRating: String?,
    val reasons: List<Reason?>?,
    val maturityDescription: String?,
    val shortDescription: String?,
  )

  data class Reason(
    val iconId: Int?,
    val text: String?,
  )
}
