/*
 * Converts NGPGuestTransferExperience enum values to and from raw JSON strings through
 * fromRawValue and rawValue. The stateless object is shared by every caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience

object GuestTransferExperienceAdapter : Adapter<NGPGuestTransferExperience> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPGuestTransferExperience = NGPGuestTransferExperience.fromRawValue(reader.nextString()!!)

    /**
     * Writes the bare string only, so the caller supplies the field name before this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPGuestTransferExperience) {
      writer.value(value.rawValue)
    }
  }
