/*
 * Assembles the compiled selection tree of CurrentGameBillboardQuery from the bottom up. The
 * url/key leaf list goes into the aliased artwork field, that field goes into the game field list,
 * and the game field sits under ngpCurrentPlatformGame. Kotlin initializes these object properties
 * in textual order, so each list must be declared before the list that embeds it. The gateway
 * request details form a second, independent root field.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameId
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_PlatformGame

/**
 * Compiled selections of CurrentGameBillboardQuery, as its document reads: the current platform game's id, unified
 * entity id and artwork (aliased heroImageAsset, with the $imageParamsForAnimatedGameBillboard params), and the
 * gateway request details.
 */
object CurrentGameBillboardQuerySelections {
  /**
   * Both fields are nullable, so an artwork can come back without a url or a key.
   */
  private val urlAndKeyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "key", type = GraphQLString.type).build(),
  )

  /**
   * Because of the alias, the response carries the artwork under heroImageAsset, not artwork. Its
   * params argument comes from $imageParamsForAnimatedGameBillboard.
   */
  private val gameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "gameId", type = GameId.type.notNull()).build(),
    CompiledField.Builder(name = "unifiedEntityId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "artwork", type = Artwork.type)
      .alias("heroImageAsset")
      .arguments(listOf(CompiledArgument.Builder(Game.paramsDefinition)
        .value(CompiledVariable("imageParamsForAnimatedGameBillboard")).build()))
      .selections(urlAndKeyFields)
      .build(),
  )

  /**
   * The game field is nullable, so a platform game can arrive without its game data.
   */
  private val platformGameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "game", type = Game.type).selections(gameFields).build(),
  )

  /**
   * Besides __typename, only the nullable requestId is read from the gateway details.
   */
  private val requestDetailsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "requestId", type = GraphQLString.type).build(),
  )

  /**
   * Both root fields are nullable, so either one can be absent from a response.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpCurrentPlatformGame", type = NGP_PlatformGame.type).selections(platformGameFields).build(),
    CompiledField.Builder(name = "gatewayRequestDetails", type = GatewayRequestDetails.type).selections(requestDetailsFields).build(),
  )

  /**
   * Returns the one list built at initialization, shared by all callers.
   */
  fun root(): List<CompiledSelection> = root
}
