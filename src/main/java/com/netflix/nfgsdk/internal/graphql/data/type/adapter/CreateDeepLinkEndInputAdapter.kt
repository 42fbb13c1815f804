/*
 * Writes a CreateDeepLinkEnd as request JSON with up to two optional fields: base through
 * ApiEndAdapter and capabilitiesByButton through OperationAdapter. Each is emitted only when
 * Present, and each as its own nested object. Reading is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CreateDeepLinkEnd
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

object CreateDeepLinkEndInputAdapter : Adapter<CreateDeepLinkEnd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateDeepLinkEnd {
      // Always throws, since this input type has no reader.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDeepLinkEnd
    ) {
      // Absent optional fields are left out of the output.
      if (value.base is Optional.Present) {
        writer.name("base")
        ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
      // This field is checked separately from base, so any mix works. With base Absent and
      // capabilitiesByButton Present, only the "capabilitiesByButton" key is written.
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        // This uses the same present-then-cast pattern as base, and Present(null) writes null
        // here.
        OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
      }
    }
  }
