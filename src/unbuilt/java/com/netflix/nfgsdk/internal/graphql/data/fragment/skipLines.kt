/*
 * Holds immutable data classes for one fragment of data. The top-level skipLines is a SampleEvent
 * that links an optional UnifiedEntity, OnPress and ContextualArtwork, and these link further
 * records down to OnGame with its Tag list, and to Icon. The classes hold values only, with the
 * usual data class equality and their own toString.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.SampleEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getPostBodyContentType

data class skipLines(
    val unifiedEntity: UnifiedEntity?,
    val onPress: OnPress?,
    val contextualArtwork: ContextualArtwork?,
) : SampleEvent {
  /**
   * The label printed here is PinotAppIconEntityTreatment, not skipLines, so logs show that name
   * for this type.
   */
  override fun toString(): String =
      "PinotAppIconEntityTreatment(unifiedEntity=$unifiedEntity, onPress=$onPress, contextualArtwork=$contextualArtwork)"

  data class UnifiedEntity(
      val __typename: String,
      val onGame: OnGame?,
      val subGameInfo: Network?,
  ) {
    override fun toString(): String =
        "UnifiedEntity(__typename=$__typename, onGame=$onGame, subGameInfo=$subGameInfo)"

    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * gameId, detailsPageType and unifiedEntityId are required, while title and tags may be null, so
   * a null tags list and an empty list are different values.
   */
  data class OnGame(
      val gameId: Int,
      val detailsPageType: getPostBodyContentType,
      val unifiedEntityId: String,
      val title: String?,
      val tags: List<Tag>?,
  ) {
    override fun toString(): String =
        "OnGame(gameId=$gameId, detailsPageType=$detailsPageType, unifiedEntityId=$unifiedEntityId, title=$title, tags=$tags)"

    companion object {
      const val VERSION: Int = 8
    }
  }

  data class Tag(
      val id: Int?,
      val displayName: String?,
      val isDisplayable: Boolean?,
  ) {
    override fun toString(): String =
        "Tag(id=$id, displayName=$displayName, isDisplayable=$isDisplayable)"
  }

  data class OnPress(
      val __typename: String,
      val anyAction: getSnapshot,
  ) {
    override fun toString(): String =
        "OnPress(__typename=$__typename, anyAction=$anyAction)"
  }

  data class ContextualArtwork(
      val icon: Icon?,
  ) {
    override fun toString(): String =
        "ContextualArtwork(icon=$icon)"
  }

  data class Icon(
      val __typename: String,
      val basicImage: CompositeMetricsCollector,
  ) {
    override fun toString(): String =
        "Icon(__typename=$__typename, basicImage=$basicImage)"
  }
}
