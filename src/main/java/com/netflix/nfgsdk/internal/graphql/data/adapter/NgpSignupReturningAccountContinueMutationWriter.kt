/*
 * Writes the signup continue mutation's two variables, flowKey and then locale, into a JSON object
 * that its caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation

/**
 * Variables of NgpSignupReturningAccountContinueMutation: flowKey, then locale (written even when
 * null).
 */
internal object NgpSignupReturningAccountContinueMutationWriter {
  fun serializeVariables(
    writer: JsonWriter,
    value: NgpSignupReturningAccountContinueMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("flowKey")
    // StringAdapter takes a non-null String, so flowKey always has a value.
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("locale")
    // NullableStringAdapter writes a JSON null for a null locale instead of leaving the key out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
