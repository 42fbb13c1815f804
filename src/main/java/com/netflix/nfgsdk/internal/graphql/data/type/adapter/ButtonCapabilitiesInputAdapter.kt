/*
 * Writes ButtonCapabilitiesInput as the fields of a JSON object for a GraphQL request. base is
 * nested through BaseInputAdapter and capabilitiesByButton through OperationAdapter. Each field is
 * written or skipped on its own, and they always appear in that order. Reading always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ButtonCapabilitiesInput

object ButtonCapabilitiesInputAdapter : Adapter<ButtonCapabilitiesInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonCapabilitiesInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ButtonCapabilitiesInput) {
      // Each field is checked separately. For example, Absent base with Present
      // capabilitiesByButton writes only the capabilitiesByButton key.
      if (value.base is Optional.Present) {
        writer.name("base")
        // present() unwraps, nullable() turns Present(null) into a JSON null, and obj() adds the
        // nested object's braces.
        BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        // The same chain applies, with OperationAdapter supplying the inner fields. The enclosing
        // object's braces are left to the caller.
        OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
      }
    }
  }
