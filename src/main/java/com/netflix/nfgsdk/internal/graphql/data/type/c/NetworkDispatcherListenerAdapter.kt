/*
 * Converts the NetworkDispatcherListener enum to and from its JSON string form, reading and
 * writing the raw string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherListener

public object NetworkDispatcherListenerAdapter : Adapter<NetworkDispatcherListener> {
  /**
   * The !! throws a NullPointerException when nextString returns null; otherwise the text is
   * passed to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkDispatcherListener = NetworkDispatcherListener.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkDispatcherListener
  ) {
    writer.value(value.rawValue)
  }
}
