/*
 * Translates NotifyOnFinishedFailed to and from JSON, reading one string and passing it to
 * fromRawValue, and writing the value's rawValue as a single string.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.NotifyOnFinishedFailed

object NotifyOnFinishedFailedAdapter : Adapter<NotifyOnFinishedFailed> {
  /**
   * A JSON null makes the !! throw a NullPointerException, so this field cannot be parsed as
   * absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotifyOnFinishedFailed = NotifyOnFinishedFailed.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotifyOnFinishedFailed
  ) {
    writer.value(value.rawValue)
  }
}
