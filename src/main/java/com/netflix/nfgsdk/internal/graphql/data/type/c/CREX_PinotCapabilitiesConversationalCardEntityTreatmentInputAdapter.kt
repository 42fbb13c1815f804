/*
 * Encodes the CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput input type into request
 * JSON and writes its one optional base field through ApiEndAdapter. Decoding is rejected because
 * the type only appears as input.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput

object CREX_PinotCapabilitiesConversationalCardEntityTreatmentInputAdapter : Adapter<CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput,
  ) {
    // This chain has no nullable() step, so it has no branch that writes JSON null. A Present
    // value goes out as an object, and an Absent one drops the key.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional before passing the inner value to the obj() wrapper, which
      // opens and closes the nested object.
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
