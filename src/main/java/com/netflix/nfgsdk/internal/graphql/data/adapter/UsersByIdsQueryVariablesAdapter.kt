/*
 * Writes the userIds variable of UsersByIdsQuery as a JSON array of strings; only the name and
 * value are written, so the caller must have the enclosing variables object open.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.UsersByIdsQuery

internal object UsersByIdsQueryVariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UsersByIdsQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("userIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
  }
}
