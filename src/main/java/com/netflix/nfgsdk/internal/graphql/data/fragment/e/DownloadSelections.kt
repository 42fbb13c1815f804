/*
 * Lists the Apollo compiled selections for a record with a non-null id, a non-null createTimestamp
 * and a non-null directDownload object, from which only base64Data is read. selections() returns
 * the outer list, which nests the inner one.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DownloadType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType

object DownloadSelections {
  /**
   * Built before downloadFields, which nests this list while the object initializes.
   */
  private val base64DataFields = listOf(
    CompiledField.Builder(
      name = "base64Data",
      type = StringType.type.notNull()
    ).build()
  )

  private val downloadFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createTimestamp",
      type = TimestampType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "directDownload",
      type = DownloadType.type.notNull()
    ).selections(
      base64DataFields
    ).build()
  )

  /**
   * Returns the same list instance on each call.
   */
  @JvmStatic
  fun selections(): List<CompiledSelection> = downloadFields
}
