/*
 * Maps the NGPPlayerPrivacy_SettingScope enum to and from a JSON string. Reading goes through
 * fromValue, and writing uses the enum's value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

object NGPPlayerPrivacy_SettingScopeAdapter : Adapter<NGPPlayerPrivacy_SettingScope> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacy_SettingScope {
    // The !! makes a null result from nextString() fail here instead of reaching fromValue.
    val rawValue = reader.nextString()!!
    return NGPPlayerPrivacy_SettingScope.fromValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPPlayerPrivacy_SettingScope) {
    writer.value(value.value)
  }
}
