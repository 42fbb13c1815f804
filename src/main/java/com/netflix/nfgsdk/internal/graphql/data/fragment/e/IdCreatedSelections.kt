/*
 * Holds the Apollo compiled selection of two non-null fields, id and createTimestamp, which
 * selections() returns as one list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType

object IdCreatedSelections {
  private val idCreatedFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createTimestamp",
      type = TimestampType.type.notNull()
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = idCreatedFields
}
