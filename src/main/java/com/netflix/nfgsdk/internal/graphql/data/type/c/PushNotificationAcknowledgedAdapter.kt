/*
 * Writes a PushNotificationAcknowledged input object as JSON with one optional key, "base", whose
 * contents are delegated to ApiEndAdapter. Reading one is rejected with an IllegalStateException.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged

object PushNotificationAcknowledgedAdapter : Adapter<PushNotificationAcknowledged>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PushNotificationAcknowledged {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PushNotificationAcknowledged) {
      if (value.base is Optional.Present) {
        writer.name("base")
        // With no nullable() wrapper, a present value is always written as an object. An Absent
        // base writes nothing, leaving {} once the caller adds the braces.
        ApiEndAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.base)
      }
    }
}
