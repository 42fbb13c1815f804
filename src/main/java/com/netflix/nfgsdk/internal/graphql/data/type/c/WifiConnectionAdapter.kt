/*
 * Writes a WifiConnection input object as JSON with optional "base" and "canHandleHiddenEntities"
 * keys, each written only when its Optional is Present. It throws if asked to read one. The base
 * field is delegated to ApiEndAdapter as a nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection

object WifiConnectionAdapter : Adapter<WifiConnection>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WifiConnection {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WifiConnection) {
      if (value.base is Optional.Present) {
        writer.name("base")
        ApiEndAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
      }
      if (value.canHandleHiddenEntities is Optional.Present) {
        writer.name("canHandleHiddenEntities")
        // For example, Present(true) writes "canHandleHiddenEntities": true, Present(null) writes
        // an explicit null through NullableBooleanAdapter, and Absent writes no key at all.
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.canHandleHiddenEntities)
      }
    }
}
