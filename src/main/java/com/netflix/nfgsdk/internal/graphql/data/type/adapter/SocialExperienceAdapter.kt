/*
 * Converts NGPSocialExperience to and from raw JSON strings through fromRawValue and rawValue. The
 * object keeps no state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience

object SocialExperienceAdapter : Adapter<NGPSocialExperience> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSocialExperience = NGPSocialExperience.fromRawValue(reader.nextString()!!)

    /**
     * No key is written, so the writer must already stand after a field name or inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPSocialExperience) {
      writer.value(value.rawValue)
    }
  }
