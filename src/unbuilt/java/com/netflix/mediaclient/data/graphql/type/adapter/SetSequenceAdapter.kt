/*
 * Converts SetSequence to and from a JSON string, reading the string through fromRawValue and
 * writing the value's rawValue in the same form.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.SetSequence

object SetSequenceAdapter : Adapter<SetSequence> {
  /**
   * A JSON null triggers a NullPointerException at the !! instead of producing a SetSequence.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetSequence = SetSequence.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetSequence
  ) {
    writer.value(value.rawValue)
  }
}
