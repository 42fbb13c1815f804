/*
 * Writes a PushServiceInitialized as GraphQL input JSON with one optional key, base, which is
 * passed to getControllerCharacteristicsAdapter as a nested object. fromJson throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushServiceInitialized

object PushServiceInitializedAdapter : Adapter<PushServiceInitialized> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushServiceInitialized {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushServiceInitialized,
  ) {
    // An Absent base leaves the key out, and the check is required because present() casts its
    // input to Optional.Present. No nullable() step is chained, so nothing here emits JSON null.
    if (value.base is Optional.Present) {
      writer.name("base")
      getControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
