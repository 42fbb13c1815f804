/*
 * Handles TagEnum as a single JSON string value for both reading and writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TagEnum

object TagEnumAdapter : Adapter<TagEnum> {
    /**
     * Reading needs a non-null string: !! throws NullPointerException on null, and otherwise
     * TagEnum.Companion.safeValueOf converts the string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TagEnum =
        TagEnum.Companion.safeValueOf(reader.nextString()!!)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagEnum
    ) {
      // Writing emits the rawValue string.
      writer.`value`(value.rawValue)
    }
  }
