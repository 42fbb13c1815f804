/*
 * Serializes a PlayerAccessGuestTransferEnd into a GraphQL request body by writing one optional
 * "base" field, and refuses to read, since the type only travels as input.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessGuestTransferEnd

object PlayerAccessGuestTransferEndInputAdapter : Adapter<PlayerAccessGuestTransferEnd> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerAccessGuestTransferEnd {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerAccessGuestTransferEnd
  ) {
    // An Absent base writes nothing, so the key is left out of the object entirely.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps SectionTreatmentBaseInputAdapter's fields in braces; unlike the other adapters
      // here, the chain has no nullable() step, so the value inside Present is expected to be
      // non-null.
      SectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
