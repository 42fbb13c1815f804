/*
 * Writes BaseWrapperInput as JSON object fields for a GraphQL request. Its base field is nested
 * through BaseInputAdapter. Any attempt to read one throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.BaseWrapperInput

object BaseWrapperInputAdapter : Adapter<BaseWrapperInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseWrapperInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BaseWrapperInput) {
      // The key is skipped when base is Absent. Optional.Present(null) writes an explicit null
      // instead.
      if (value.base is Optional.Present) {
        writer.name("base")
        // obj() wraps BaseInputAdapter's output in its own braces. This method writes only names
        // and values, so the enclosing object must already be open.
        BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
