/*
 * Serializes BaseInput, the inner layer used by ActionInputAdapter and
 * AlertActionTypeInputAdapter, by writing its optional base field through ApiEndAdapter.
 * Deserializing is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseInput

object BaseInputAdapter : Adapter<BaseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            BaseInput {
      // Input-only: reading a BaseInput always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BaseInput
    ) {
      // Absent optional fields are left out of the output.
      if (value.base is Optional.Present) {
        writer.name("base")
        // Order matters: name() must come before the value, and the value may be written only when
        // Present, because present() casts without checking. For example, base =
        // Optional.Present(x) writes the key base followed by x as an object.
        ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
