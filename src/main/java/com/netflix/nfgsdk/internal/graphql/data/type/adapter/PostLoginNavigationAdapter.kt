/*
 * Converts NGPPostLoginNavigation to and from raw JSON strings, reading via fromRawValue and
 * writing rawValue. The stateless object is shared by every caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation

object PostLoginNavigationAdapter : Adapter<NGPPostLoginNavigation> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPostLoginNavigation = NGPPostLoginNavigation.fromRawValue(reader.nextString()!!)

    /**
     * Writes only a bare string value, so the field name must already be on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPPostLoginNavigation) {
      writer.value(value.rawValue)
    }
  }
