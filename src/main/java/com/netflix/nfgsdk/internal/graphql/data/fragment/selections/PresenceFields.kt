/*
 * Describes, as Apollo compiled selections, the response shape of a presence down to the game of
 * the app it reports. The private lists nest from the bottom up: game identity inside game, game
 * inside app, and app with status and activeAt inside presence. Object initialization runs in
 * declaration order, so each list must be declared after the lists it embeds.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ActiveAtType
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceType
import com.netflix.nfgsdk.internal.graphql.data.type.StatusType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of a presence: status, the app with its game, and the activity time.
 */
object PresenceFields {
  /**
   * gameId is wrapped non-null while title stays nullable, so a returned game must carry a gameId
   * but may leave its title null.
   */
  private val gameIdentityFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("gameId", IntType.type.notNull()).build(),
    CompiledField.Builder("title", StringType.type).build()
  )

  private val gameFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("game", GameType.type).selections(gameIdentityFields).build()
  )

  private val appFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("status", StatusType.type).build(),
    CompiledField.Builder("app", AppType.type).selections(gameFields).build(),
    CompiledField.Builder("activeAt", ActiveAtType.type).build()
  )

  private val presenceFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("presence", PresenceType.type).selections(appFields).build()
  )

  @JvmStatic
  fun fields(): List<CompiledSelection> = presenceFields
}
