/*
 * Writes a privacy-setting update input as two JSON fields, setting then scope, both emitted on
 * every call; fromJson throws because this type is only sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingInput as SettingInput

public object SettingInputAdapter : Adapter<SettingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SettingInput,
  ) {
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.setting())
    // scope is an enum, so its raw string value is written directly instead of going through an
    // adapter.
    writer.name("scope")
    writer.value(value.scope().rawValue())
  }
}
