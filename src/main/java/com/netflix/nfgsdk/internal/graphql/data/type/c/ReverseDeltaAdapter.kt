/*
 * Writes a ReverseDelta input object as JSON. Its only field is a nested base object, serialized
 * by getControllerCharacteristicsAdapter and emitted only when Present. Reading throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ReverseDelta

/**
 * @suppress
 */
public object ReverseDeltaAdapter : Adapter<ReverseDelta> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReverseDelta = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReverseDelta,
  ) {
    // Absent skips the key entirely instead of sending null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps the delegate in braces. Without nullable(), the wrapped value must be a
      // non-null object.
      getControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
