/*
 * Writes NgpSSOLoginMutation's variables as name-value pairs into an object the caller has opened.
 * ssoToken goes in as given, profileIconSize as its enum rawValue, and locale even when null, as
 * an explicit JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation

/** Writes the variables of NgpSSOLoginMutation: ssoToken, profileIconSize, locale. */
object NgpSSOLoginMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSSOLoginMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("ssoToken").value(value.ssoToken)
    writer.name("profileIconSize").value(value.profileIconSize.rawValue)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
