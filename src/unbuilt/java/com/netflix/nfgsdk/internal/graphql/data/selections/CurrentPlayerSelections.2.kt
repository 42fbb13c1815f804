/*
 * Describes the ngpCurrentPlayer query field down to each recommended friend. It selects the
 * current player's id and friendshipRecommendations, and for every recommendation its reason and a
 * player read through four shared player fragments. Five lists nest root to current player to
 * friendship to recommendation to player. Each is declared before the list that reads it, because
 * object properties initialize top to bottom. No arguments or variables are used.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFirstFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFourthFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerSecondFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerThirdFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRecommendation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

/** Compiled selection set for the ngpCurrentPlayer field and its friendship recommendations. */
object CurrentPlayerSelections {
  /**
   * All four fragments share the NGPPlayer type condition, and each contributes its own
   * selections. Once __typename matches, every one of them applies to the same player object, so
   * their fields combine rather than replace one another.
   */
  private val playerFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer"),
    )
    .selections(
      selections = PlayerFirstFragmentSelections.getRootSelections()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer"),
    )
    .selections(
      selections = PlayerSecondFragmentSelections.getRootSelections()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer"),
    )
    .selections(
      selections = PlayerThirdFragmentSelections.getRootSelections()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer"),
    )
    .selections(
      selections = PlayerFourthFragmentSelections.getRootSelections()
    )
    .build()
  )

  /**
   * Both fields are non-null, so each recommendation must carry a reason and a player.
   */
  private val recommendationAndPlayerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendationReason",
      type = RecommendationReason.Companion.getType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = NGPPlayer.Companion.getType().notNull()
    )
    .selections(
      selections = playerFragmentSelections
    )
    .build()
  )

  /**
   * notNull on both sides of list() means neither the list nor any entry may be null, though an
   * empty list is still valid. id is non-null too.
   */
  private val friendshipSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "friendshipRecommendations",
      type = FriendshipRecommendation.Companion.getType().notNull().list().notNull()
    )
    .selections(
      selections = recommendationAndPlayerSelections
    )
    .build()
  )

  /**
   * Selects __typename so friendshipSelections is applied only when the object's type is
   * NGPCurrentPlayer.
   */
  private val currentPlayerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPCurrentPlayer",
      possibleTypes = listOf("NGPCurrentPlayer"),
    )
    .selections(
      selections = friendshipSelections
    )
    .build()
  )

  /**
   * ngpCurrentPlayer has no notNull, so the whole current-player object may come back as null.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = NGPCurrentPlayer.Companion.getType()
    )
    .selections(
      selections = currentPlayerSelections
    )
    .build()
  )
}
