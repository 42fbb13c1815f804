/*
 * Builds the Apollo compiled selection for an object with id, version, sessionId, displayString,
 * an aliased expiry and a trackingInfo object, whose game fields are read only through a
 * PinotGamesSdkPageTrackingInfo fragment. The lists are declared innermost first (gameFields, then
 * trackingFragments, then sessionFields) because each outer list reads the one above it during
 * object initialization. selections() returns sessionFields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementSectionData

object PageTrackingSelections {
  /**
   * Both game ids are nullable and apply only when the tracking info's __typename is
   * PinotGamesSdkPageTrackingInfo.
   */
  private val gameFields = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = IdType.type
    ).build(),
    CompiledField.Builder(
      name = "gameUnifiedEntityId",
      type = IdType.type
    ).build()
  )

  /**
   * __typename and the non-null requestId are read for every tracking info type, whether or not
   * the fragment matches.
   */
  private val trackingFragments = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requestId",
      type = IdType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotGamesSdkPageTrackingInfo",
      possibleTypes = listOf("PinotGamesSdkPageTrackingInfo")
    ).selections(
      gameFields
    ).build()
  )

  /**
   * The schema field expires comes back under the response key expiresTime because of the alias.
   */
  private val sessionFields = listOf(
    CompiledField.Builder(
      name = "expires",
      type = TimestampType.type
    ).alias("expiresTime").build(),
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "sessionId",
      type = IdType.type
    ).build(),
    CompiledField.Builder(
      name = "displayString",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "trackingInfo",
      type = ServerElementSectionData.type
    ).selections(
      trackingFragments
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = sessionFields
}
