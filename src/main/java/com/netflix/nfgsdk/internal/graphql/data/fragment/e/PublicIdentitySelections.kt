/*
 * Describes the Apollo compiled selection for a non-null id and a nullable publicIdentity. From
 * publicIdentity it reads __typename and a nullable handle, and from the handle only fullHandle.
 * The lists go innermost first so that each outer list can nest the one declared above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IdentityType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object PublicIdentitySelections {
  /**
   * fullHandle is nullable, so a handle may come back without it.
   */
  private val fullHandleFields = listOf(
    CompiledField.Builder(
      name = "fullHandle",
      type = StringType.type
    ).build()
  )

  private val handleFields = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "handle",
      type = HandleType.type
    ).selections(
      fullHandleFields
    ).build()
  )

  private val identityFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publicIdentity",
      type = IdentityType.type
    ).selections(
      handleFields
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = identityFields
}
