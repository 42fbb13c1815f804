/*
 * Converts SessionType to and from JSON by reading one string through fromRawValue and writing
 * rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SessionType

object SessionTypeAdapter : Adapter<SessionType> {
    /**
     * The `!!` throws if nextString returns null, before fromRawValue is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionType = SessionType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SessionType) {
      writer.value(value.rawValue)
    }
  }
