/*
 * Turns an Action into request JSON and refuses to read one. Its only optional field, base, goes
 * under the key "base" through BaseInputAdapter, which writes its own base through ApiEndAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Action

object ActionInputAdapter : Adapter<Action> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action
    ) {
      // Absent optional fields are left out of the output.
      if (value.base is Optional.Present) {
        writer.name("base")
        // present() casts to Optional.Present, so the check above must run first. obj() wraps the
        // value in its own braces, and nullable() lets Present(null) become JSON null.
        BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
