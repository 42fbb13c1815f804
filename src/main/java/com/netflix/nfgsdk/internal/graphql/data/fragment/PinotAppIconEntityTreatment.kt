/*
 * An app-icon treatment in which any of its three parts may be absent. PinotSectionEdgeAdapters
 * builds it only for that __typename, and sets onGame only when the entity's __typename is Game
 * and both gameId and unifiedEntityId are present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** A game shown by its app icon, with the action a press starts (fragment PinotAppIconEntityTreatment). */
data class PinotAppIconEntityTreatment(
  val unifiedEntity: UnifiedEntity?,
  val onPress: OnPress?,
  val contextualArtwork: ContextualArtwork?,
) : Fragment.Data {
  /**
   * subGameInfo is non-null even when it holds no sub-game.
   */
  data class UnifiedEntity(
    val __typename: String,
    val onGame: OnGame?,
    val subGameInfo: SubGameInfo,
  )

  data class OnGame(
    val gameId: Int,
    val detailsPageType: String?,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<Tag?>?,
  )

  data class Tag(
    val id: String?,
    val displayName: String?,
    val isDisplayable: Boolean?,
  )

  data class OnPress(
    val __typename: String,
    val anyAction: AnyAction,
  )

  data class ContextualArtwork(
    val icon: Icon?,
  )

  data class Icon(
    val __typename: String,
    val basicImage: BasicImage,
  )
}
