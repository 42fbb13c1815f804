/*
 * Describes the ngpPlayers request as Apollo compiled selections: one field takes the userIds
 * variable and returns a list of player results. Each element's __typename picks one of three
 * branches: a found player, a not-found error or a lookup error. The private lists are built inner
 * to outer in declaration order, since each object property initializer can only read lists
 * already set above it. query() returns the outermost tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerIdentitySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerStatusSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerSummarySelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Compiled selections of the ngpPlayers query.
 */
object PlayersQuery {
  /**
   * Five fragments on the same NGPPlayer type each pull in a shared selection set; for a player
   * object all five apply, so their fields merge into one record. __typename comes first so the
   * client can dispatch on it.
   */
  private val playerFragments: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = PlayerFieldsSelections.root()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = PlayerProfileSelections.root()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = PlayerIdentitySelections.root()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = PlayerStatusSelections.root()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = PlayerSummarySelections.root()
  ).build())

  /**
   * Holds the nullable string value inside the not-found error's localizedDescription; it is kept
   * as its own list even though lookupValueSelections below has the same content.
   */
  private val descriptionValueSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "value", type = GraphQLString.type
  ).build())

  /**
   * playerId is declared non-null, while localizedDescription and its value may both be null.
   */
  private val notFoundSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledField.Builder(
    name = "playerId", type = GraphQLID.type.notNull()
  ).build(),
    CompiledField.Builder(
    name = "localizedDescription", type = LocalizedString.type
  ).selections(
    selections = descriptionValueSelections
  ).build())

  private val lookupValueSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "value", type = GraphQLString.type
  ).build())

  /**
   * Has the same fields as notFoundSelections, but applies only when __typename is
   * NGPPlayerLookupError.
   */
  private val lookupErrorSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledField.Builder(
    name = "playerId", type = GraphQLID.type.notNull()
  ).build(),
    CompiledField.Builder(
    name = "localizedDescription", type = LocalizedString.type
  ).selections(
    selections = lookupValueSelections
  ).build())

  /**
   * Dispatches per element: with __typename NGPPlayerNotFoundError only the playerId and
   * description branch applies; with NGPPlayer only playerFragments does.
   */
  private val playerSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer")
  ).selections(
    selections = playerFragments
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayerNotFoundError", possibleTypes =
        listOf("NGPPlayerNotFoundError")
  ).selections(
    selections = notFoundSelections
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPPlayerLookupError", possibleTypes =
        listOf("NGPPlayerLookupError")
  ).selections(
    selections = lookupErrorSelections
  ).build())

  /**
   * The type is a list of non-null results with no notNull on the list itself, so the whole field
   * may be null but no element inside it may be.
   */
  private val ngpPlayersQuery: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "ngpPlayers", type =
        NGPPlayerResult.type.notNull().list()
  ).arguments(
    listOf(CompiledArgument.Builder(
      Query.ngpPlayersUserIds
    ).value(CompiledVariable("userIds")).build())
  ).selections(
    selections = playerSelections
  ).build())

  @JvmStatic
  public fun query(): List<CompiledSelection> = ngpPlayersQuery
}
