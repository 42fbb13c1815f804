/*
 * Converts ReleaseResources between its Kotlin form and a JSON string: the read string goes
 * through fromRawValue, and the write emits rawValue.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.ReleaseResources

object ReleaseResourcesAdapter : Adapter<ReleaseResources> {
  /**
   * On a JSON null, the !! throws a NullPointerException before fromRawValue is called, so a null
   * field does not produce a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReleaseResources = ReleaseResources.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReleaseResources
  ) {
    writer.value(value.rawValue)
  }
}
