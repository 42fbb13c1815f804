/*
 * Reads and writes NgpSSOLoginMutation's ngpSSOLogin result. Data wraps the Fields adapter as a
 * nullable object. That adapter reads __typename, account, cause and localizedString into
 * positions 0 to 3, then builds the one branch whose name matches __typename. The cause enum
 * adapter and the account fragment wrapper serve only that adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause

/**
 * Response adapter of NgpSSOLoginMutation: ngpSSOLogin is one object, __typename and the fields of
 * the branch the type names (account on NGPSSOLoginSuccess, cause and localizedString on
 * NGPSSOLoginFailure).
 */
object NgpSSOLoginMutation_ResponseAdapter {
  private val cause: Adapter<NGPSSOLoginFailureCause> = object : Adapter<NGPSSOLoginFailureCause> {
    // The !! makes a null from nextString throw a NullPointerException before safeValueOf is
    // reached.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        NGPSSOLoginFailureCause.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPSSOLoginFailureCause) {
      writer.value(value.rawValue)
    }
  }

  private val account = AccountFieldsAdapters.TypenameAndFragment(
    AccountFieldsAdapters.AccountFieldsAdapter, NgpSSOLoginMutation::Account, { it.__typename }, { it.accountFields })

  private val ngpSSOLogin = Fields<NgpSSOLoginMutation.NgpSSOLogin>(
    listOf(
      "__typename" to StringAdapter,
      "account" to account.obj(true),
      "cause" to cause,
      "localizedString" to Fields<NgpSSOLoginMutation.LocalizedString>(listOf("value" to NullableStringAdapter), { listOf(it.value) }) {
        NgpSSOLoginMutation.LocalizedString(it[0])
      }.obj().nullable(),
    ),
    { listOf(it.__typename, it.onNGPSSOLoginSuccess?.account, it.onNGPSSOLoginFailure?.cause, it.onNGPSSOLoginFailure?.localizedString) },
  ) {
    // A failure requires cause but takes localizedString by plain index, because that adapter is
    // nullable. Any other __typename leaves both branches null.
    val typename: String = it.required(0)
    NgpSSOLoginMutation.NgpSSOLogin(
      typename,
      if (typename == "NGPSSOLoginSuccess") NgpSSOLoginMutation.OnNGPSSOLoginSuccess(it.required(1)) else null,
      if (typename == "NGPSSOLoginFailure") NgpSSOLoginMutation.OnNGPSSOLoginFailure(it.required(2), it[3]) else null,
    )
  }

  object Data : Adapter<NgpSSOLoginMutation.Data> by Fields<NgpSSOLoginMutation.Data>(
    listOf("ngpSSOLogin" to ngpSSOLogin.obj().nullable()), { listOf(it.ngpSSOLogin) }, { NgpSSOLoginMutation.Data(it[0]) },
  )
}
