/*
 * Writes this mutation's variables: the appData name, then its value through
 * VersionInfoInputAdapter, which obj() wraps so that the adapter opens and closes its own JSON
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.VersionInfoInputAdapter

/**
 * Writes the variables of AllocateSyntheticTestsMutation: the required appData payload.
 */
object AllocateSyntheticTestsSerializer {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AllocateSyntheticTestsMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // No beginObject here, so the caller must already have opened the variables object.
    writer.name("appData")
    VersionInfoInputAdapter.obj().toJson(writer, customScalarAdapters, value.appData)
  }
}
