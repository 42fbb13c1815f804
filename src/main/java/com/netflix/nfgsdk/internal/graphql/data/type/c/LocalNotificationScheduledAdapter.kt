/*
 * Writes a LocalNotificationScheduled input as JSON fields for a request; reading is unsupported.
 * The base field goes through getControllerCharacteristicsAdapter and capabilitiesByButton goes
 * through OperationAdapter. Both are nullable, and each key appears only for a Present value.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled

object LocalNotificationScheduledAdapter : Adapter<LocalNotificationScheduled> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalNotificationScheduled {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalNotificationScheduled,
  ) {
    // The two checks are independent. If base is Absent but capabilitiesByButton is Present, only
    // the capabilitiesByButton key is written.
    if (value.base is Optional.Present) {
      writer.name("base")
      getControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // nullable() passes a non-null value on to the obj() wrapper and writes JSON null otherwise.
      OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
