/*
 * Writes a ShowParentalGate input object as JSON with two independent optional fields. The first
 * is base, a nullable object written by EventBaseAdapter. The second is canHandleBackgroundKinds,
 * a nullable list whose elements go through canHandleBackgroundKindsAdapter. Each is emitted only
 * when Present, always base first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ShowParentalGate

/**
 * @suppress
 */
public object ShowParentalGateAdapter : Adapter<ShowParentalGate> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShowParentalGate = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowParentalGate,
  ) {
    // Absent leaves base out. Present(null) writes it as JSON null, through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      EventBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }

    // This check does not depend on base, so the list may appear alone.
    if (value.canHandleBackgroundKinds is Optional.Present) {
      writer.name("canHandleBackgroundKinds")
      // nullable() wraps the list, not its elements. A null list becomes JSON null, but every
      // element inside a non-null list must itself be non-null.
      canHandleBackgroundKindsAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.canHandleBackgroundKinds)
    }
  }
}
