/*
 * Converts NGPAndroidSignupAction to and from raw JSON strings through fromRawValue and rawValue,
 * with no state held between calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction

object SignupCopyActionAdapter : Adapter<NGPAndroidSignupAction> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAndroidSignupAction = NGPAndroidSignupAction.fromRawValue(reader.nextString()!!)

    /**
     * Writes the value alone, with no key, so callers name the field first or call this inside an
     * array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPAndroidSignupAction) {
      writer.value(value.rawValue)
    }
  }
