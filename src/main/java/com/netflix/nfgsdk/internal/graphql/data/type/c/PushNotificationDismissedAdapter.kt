/*
 * Writes PushNotificationDismissed as request input, emitting at most one field, "base"; reading
 * throws because the type is input only. The key and its value are written only when base is
 * Optional.Present, and the caller must already have opened the enclosing JSON object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationDismissed

object PushNotificationDismissedAdapter : Adapter<PushNotificationDismissed> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushNotificationDismissed {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationDismissed
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() writes ApiEndAdapter's fields inside their own
      // beginObject/endObject, giving "base": {…}.
      ApiEndAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
