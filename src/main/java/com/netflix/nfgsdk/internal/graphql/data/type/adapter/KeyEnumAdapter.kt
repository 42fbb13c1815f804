/*
 * Maps KeyEnum to and from its raw JSON string form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.KeyEnum

object KeyEnumAdapter : Adapter<KeyEnum> {
    /**
     * Reading hands the string to KeyEnum.safeValueOf. A null string throws NullPointerException
     * at !! before that call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            KeyEnum =
        KeyEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeyEnum
    ) {
      // Writing emits rawValue as a plain JSON string.
      writer.`value`(value.rawValue)
    }
  }
