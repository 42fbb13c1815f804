/*
 * Writes the single locale variable of NgpSignupRegisteredGuest2MemberMutation as a name-value
 * pair into an object the caller has opened. NullableStringAdapter gives either a string or an
 * explicit JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation

/**
 * Variables of NgpSignupRegisteredGuest2MemberMutation: its one locale (written even when null).
 */
internal object NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: NgpSignupRegisteredGuest2MemberMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
