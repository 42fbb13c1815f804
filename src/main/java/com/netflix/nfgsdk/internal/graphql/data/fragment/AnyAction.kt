/*
 * Models a GraphQL action as its __typename plus one nullable field per action variant. Each
 * variant class carries that action's id, and the app-store variant also has an optional
 * packageName. The whole class is typed as NetflixTraceEventTypeDataAccess.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeDataAccess

data class AnyAction(
  val __typename: String,
  val onPinotStartGameAction: OnPinotStartGameAction?,
  val onPinotResumeGameAction: OnPinotResumeGameAction?,
  val onPinotNavigateToAchievementsAction: OnPinotNavigateToAchievementsAction?,
  val onPinotNavigateToAppStoreAction: OnPinotNavigateToAppStoreAction?,
  val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppAction?,
  val onPinotNavigateToDisplayPageAction: OnPinotNavigateToDisplayPageAction?
) : NetflixTraceEventTypeDataAccess {
  data class OnPinotStartGameAction(
    val id: kotlin.String
  )

  data class OnPinotResumeGameAction(
    val id: kotlin.String
  )

  data class OnPinotNavigateToAchievementsAction(
    val id: kotlin.String
  )

  /**
   * This is the only variant with a second field, and packageName may be null even when the
   * variant is present.
   */
  data class OnPinotNavigateToAppStoreAction(
    val id: kotlin.String,
    val packageName: kotlin.String?
  )

  data class OnPinotNavigateToNetflixAppAction(
    val id: kotlin.String
  )

  data class OnPinotNavigateToDisplayPageAction(
    val id: kotlin.String
  )
}
