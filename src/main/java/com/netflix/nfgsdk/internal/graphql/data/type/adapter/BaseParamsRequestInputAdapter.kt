/*
 * Writes BaseParamsRequestInput as the fields of a JSON object for a GraphQL request. The one
 * field, base, is passed to ApiEndAdapter as a nested object. Reading always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseParamsRequestInput

object BaseParamsRequestInputAdapter : Adapter<BaseParamsRequestInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseParamsRequestInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BaseParamsRequestInput) {
      // The key is written only for Optional.Present. For example, a default Absent base gives an
      // empty object, while Present(null) gives {"base": null}.
      if (value.base is Optional.Present) {
        writer.name("base")
        // The adapter chain runs outside in: present() unwraps, nullable() handles null, and obj()
        // adds the nested braces. The outer object's braces must already have been opened by
        // whoever calls toJson.
        ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
