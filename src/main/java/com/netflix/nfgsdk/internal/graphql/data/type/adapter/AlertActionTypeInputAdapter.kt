/*
 * Writes an AlertActionType as request JSON the same way as Action: one optional base field, sent
 * through BaseInputAdapter as a nested object, and nothing else. Parsing one is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AlertActionType

object AlertActionTypeInputAdapter : Adapter<AlertActionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AlertActionType {
      // Any fromJson call throws IllegalStateException, so this adapter serves only the write
      // side.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AlertActionType
    ) {
      // Absent optional fields are left out of the output.
      if (value.base is Optional.Present) {
        // When base is Absent, neither the key nor a value is emitted for this field.
        // Present(null) still writes "base" with a JSON null.
        writer.name("base")
        BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
