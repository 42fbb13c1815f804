/*
 * Describes the response shape for the current platform game as nested Apollo compiled fields.
 * ngpCurrentPlatformGame holds release status, sunset details, signup trial status and the game
 * record. The game record in turn holds its id, title, played flag and one artwork entry with url
 * and key. Small leaf lists are declared first and composed upward, since the object's
 * initializers run in declaration order. Only gameId and hasBeenPlayed are marked notNull(); the
 * rest are declared without it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameSignupConfig
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameId
import com.netflix.nfgsdk.internal.graphql.data.type.GameSunset
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

public object PlatformGameSelections {
  private val sunsetFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSunsetDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "ngpDisplaySunsetWarning",
      type = GraphQLBoolean.type
    ).build()
  )

  private val trialStatusFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameTrialStatus",
      type = NGP_GameTrialStatus.type
    ).build()
  )

  private val urlAndKeyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The artwork argument is a fixed literal map rather than a CompiledVariable, so every request
   * asks for the same image, and changing it means editing the map. Apollo's normalized cache keys
   * a field by its arguments, so this artwork is stored apart from artwork fetched with other
   * arguments.
   */
  private val gameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = GameId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Artwork.type
    ).apply {
      // Fixed request: WebP app icon closest to 200 px wide
      arguments(listOf(
        CompiledArgument.Builder(Game.paramsDefinition).value(
          mapOf(
            "artworkType" to "APP_ICON",
            "format" to "WEBP",
            "dimension" to mapOf(
              "width" to 200,
              "matchStrategy" to "CLOSEST",
              "scaleStrategy" to "DEFAULT"
            )
          )
        ).build()
      ))
      selections(urlAndKeyFields)
    }.build(),
    CompiledField.Builder(
      name = "hasBeenPlayed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Four fields of the platform game. Release status is a leaf with no sub-selection, while
   * sunset, signup config and game each nest their own list built above.
   */
  private val releaseFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpReleaseStatus",
      type = ErrorDetails.type()
    ).build(),
    CompiledField.Builder(
      name = "ngpGameSunset",
      type = GameSunset.type
    ).apply {
      selections(sunsetFields)
    }.build(),
    CompiledField.Builder(
      name = "ngpSignupConfig",
      type = NGP_GameSignupConfig.type
    ).apply {
      selections(trialStatusFields)
    }.build(),
    CompiledField.Builder(
      name = "game",
      type = Game.type
    ).apply {
      selections(gameFields)
    }.build()
  )

  private val platformGameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlatformGame",
      type = NGP_PlatformGame.type
    ).apply {
      selections(releaseFields)
    }.build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = platformGameFields
}
