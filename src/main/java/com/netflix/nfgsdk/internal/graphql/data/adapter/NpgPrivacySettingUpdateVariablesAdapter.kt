/*
 * Writes the update mutation's one variable as a nested input object holding setting and scope,
 * with scope going through the generated enum adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.NGPPlayerPrivacy_SettingScopeAdapter

/**
 * Writes the update's one variable, input: the setting and the scope it is set to.
 */
object NpgPrivacySettingUpdateVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NpgPrivacySettingUpdateMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The caller's object is already open, but the nested input object is opened and closed here.
    // Its two fields must be written between those calls.
    writer.beginObject()
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.input.setting)
    writer.name("scope")
    NGPPlayerPrivacy_SettingScopeAdapter.toJson(writer, customScalarAdapters, value.input.scope)
    writer.endObject()
  }
}
