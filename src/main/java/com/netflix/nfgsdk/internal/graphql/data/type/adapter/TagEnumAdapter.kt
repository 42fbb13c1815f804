/*
 * Maps TagEnum to and from its JSON string form: reading passes the next string to fromRawValue,
 * and writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TagEnum

object TagEnumAdapter : Adapter<TagEnum> {
  /**
   * A JSON null token makes the !! throw NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagEnum = TagEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagEnum,
  ) {
    // Only the value is written, so the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
