/*
 * Writes an IrmaCapabilitiesAppIconEntityTreatmentInput into request JSON, which here means only
 * its optional base field, encoded by EventBaseInputAdapter. Decoding always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesAppIconEntityTreatmentInput

object RequestMethodAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The cast accepts only this input type, so passing any other value, even another input that
    // has a base field, throws ClassCastException.
    val it = value as IrmaCapabilitiesAppIconEntityTreatmentInput
    // When base is Optional.Absent, nothing is written, which leaves the enclosing object with no
    // keys.
    if (it.base is Optional.Present<*>) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base as Optional.Present<Any?>)
    }
  }
}
