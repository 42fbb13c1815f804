/*
 * Writes PushNotificationPresented as request input, emitting at most one field, "base"; reading
 * throws because the type is input only. When base is Absent, nothing is written at all, which
 * leaves the caller's open object empty.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationPresented

object PushNotificationPresentedAdapter : Adapter<PushNotificationPresented> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushNotificationPresented {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationPresented
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // This call must come right after writer.name so that the value lands under "base".
      // present() unwraps the Optional, and obj() wraps getControllerCharacteristicsAdapter's
      // output in its own braces.
      getControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
