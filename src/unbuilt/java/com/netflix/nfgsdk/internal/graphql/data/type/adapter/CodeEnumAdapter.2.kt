/*
 * Converts CodeEnum to and from the raw string it carries in JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CodeEnum

object CodeEnumAdapter : Adapter<CodeEnum> {
    /**
     * The string that is read goes to the companion's safeValueOf. If nextString() gives null, !!
     * throws NullPointerException first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeEnum
        = CodeEnum.Companion.safeValueOf(reader.nextString()!!)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CodeEnum
    ) {
      // Writes rawValue as a plain string.
      writer.`value`(value.rawValue)
    }
  }
