/*
 * Writes a ButtonCapabilitiesInput as JSON with one optional nested field, capabilitiesByButton.
 * OperationAdapter serializes it. Reading is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ButtonCapabilitiesInput

/**
 * @suppress
 */
public object ButtonCapabilitiesInputAdapter :
    Adapter<ButtonCapabilitiesInput> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ButtonCapabilitiesInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonCapabilitiesInput,
  ) {
    // There are three outcomes. Absent omits the key, Present(null) writes the key with null, and
    // Present(object) writes the object.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // nullable() sits between obj() and present(), so a Present holding null becomes a JSON
      // null. Compare ApiStartAdapter, whose capabilitiesByButton chain has no nullable().
      OperationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
