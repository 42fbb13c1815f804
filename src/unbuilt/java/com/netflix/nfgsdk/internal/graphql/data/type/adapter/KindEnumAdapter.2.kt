/*
 * Reads and writes KindEnum as a bare JSON string, with no object wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.KindEnum

object KindEnumAdapter : Adapter<KindEnum> {
    /**
     * A null from nextString() fails at !! with NullPointerException. Any other string is passed
     * to KindEnum.Companion.safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            KindEnum = KindEnum.Companion.safeValueOf(reader.nextString()!!)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KindEnum
    ) {
      // The output is the enum's rawValue string.
      writer.`value`(value.rawValue)
    }
  }
