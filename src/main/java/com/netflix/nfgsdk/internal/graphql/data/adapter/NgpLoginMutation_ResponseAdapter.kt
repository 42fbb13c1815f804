/*
 * Converts the ngpLogin result of NgpLoginMutation between JSON and its model. Data wraps the
 * ngpLogin Fields adapter as a nullable object. That adapter reads __typename and every branch
 * field into positions, then builds only the On... branch whose name equals __typename and leaves
 * the other branches null. The cause enum adapter and the account and flowState wrappers are used
 * only by that one adapter.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Cause

/**
 * Response adapter of NgpLoginMutation. ngpLogin is one object: __typename and the fields of the
 * branch the type names (account on LoginSuccess, cause and message on LoginFailure, flowState on
 * NGPSignupRequired).
 */
object NgpLoginMutation_ResponseAdapter {
  private val cause: Adapter<Cause> = object : Adapter<Cause> {
    // The !! makes a null from nextString throw a NullPointerException rather than yield a null
    // cause.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Cause.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cause) {
      writer.value(value.rawValue)
    }
  }

  /**
   * account and flowState both pair __typename with a fragment. They differ only in the fragment
   * adapter they use and the model they build.
   */
  private val account = AccountFieldsAdapters.TypenameAndFragment(
    AccountFieldsAdapters.AccountFieldsAdapter, NgpLoginMutation::Account, { it.__typename }, { it.accountFields })

  private val flowState = AccountFieldsAdapters.TypenameAndFragment(
    SignupFlowStateAdapters.SignupFlowStateAdapter, NgpLoginMutation::FlowState, { it.__typename }, { it.signupFlowState })

  private val ngpLogin = Fields<NgpLoginMutation.NgpLogin>(
    listOf(
      "__typename" to StringAdapter,
      "account" to account.obj(true),
      "cause" to cause,
      "message" to Fields<NgpLoginMutation.Message>(listOf("value" to NullableStringAdapter), { listOf(it.value) }) {
        NgpLoginMutation.Message(it[0])
      }.obj().nullable(),
      "flowState" to flowState.obj(true).nullable(),
    ),
    {
      // Writing emits these values in the same order as the names above, and a null branch leaves
      // its positions null. Example: a LoginFailure value writes [typename, null, cause, message,
      // null].
      listOf(it.__typename, it.onLoginSuccess?.account, it.onLoginFailure?.cause, it.onLoginFailure?.message,
          it.onNGPSignupRequired?.flowState)
    },
  ) {
    // A failure needs cause but takes message by plain index, because its adapter is nullable. An
    // unknown __typename keeps only the name, and all three branches are null.
    val typename: String = it.required(0)
    NgpLoginMutation.NgpLogin(
      typename,
      if (typename == "LoginSuccess") NgpLoginMutation.OnLoginSuccess(it.required(1)) else null,
      if (typename == "LoginFailure") NgpLoginMutation.OnLoginFailure(it.required(2), it[3], typename) else null,
      if (typename == "NGPSignupRequired") NgpLoginMutation.OnNGPSignupRequired(it[4]) else null,
    )
  }

  object Data : Adapter<NgpLoginMutation.Data> by Fields<NgpLoginMutation.Data>(
    listOf("ngpLogin" to ngpLogin.obj().nullable()), { listOf(it.ngpLogin) }, { NgpLoginMutation.Data(it[0]) },
  )
}
