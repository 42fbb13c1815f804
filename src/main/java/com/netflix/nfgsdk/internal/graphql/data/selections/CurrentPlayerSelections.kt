/*
 * Describes the response shape for reading the current player's privacy settings as nested Apollo
 * compiled fields: ngpCurrentPlayer, then a non-null privacySettings object, then a list of
 * settings, each giving a non-null id and scope. Each list wraps the one declared above it, so
 * declaration order must follow nesting depth.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySetting
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettings

public object CurrentPlayerSelections {
  private val identityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scope",
      type = NGPPlayerPrivacy_SettingScope.type.notNull()
    ).build()
  )

  /**
   * list() without notNull() makes settings a nullable list, so a response with privacySettings
   * but no settings array still fits this shape. ngpCurrentPlayer itself is nullable too.
   */
  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settings",
      type = PrivacySetting.type.list()
    ).apply {
      selections(identityFields)
    }.build()
  )

  private val privacySettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacySettings",
      type = PrivacySettings.type.notNull()
    ).apply {
      selections(settingsFields)
    }.build()
  )

  private val currentPlayerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = Player.type
    ).apply {
      selections(privacySettingsFields)
    }.build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = currentPlayerFields
}
