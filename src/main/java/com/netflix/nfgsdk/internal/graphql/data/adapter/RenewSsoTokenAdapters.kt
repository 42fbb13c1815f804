/*
 * Reads the renewSSOToken mutation's result and writes its ssoToken variable. One Fields adapter
 * reads the union's __typename, ssoToken and reason in a single pass. Its build step then fills
 * only the branch that the typename names, and Data wraps this as a nullable object field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpRenewSSOTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

/** Reads renewSSOToken: __typename picks the renewed token or the reason it was not renewed. */
object NgpRenewSSOTokenMutationResponseAdapter {
  /**
   * For writing, a RenewSSOToken is flattened back into three slots, with ssoToken and reason
   * taken from whichever branch is set.
   */
  private val renewal = Fields<NgpRenewSSOTokenMutation.RenewSSOToken>(
    listOf("__typename" to StringAdapter, "ssoToken" to NullableStringAdapter, "reason" to NullableStringAdapter),
    { listOf(it.__typename, it.onSSOTokenRenewed?.ssoToken, it.onSSOTokenNotRenewed?.reason?.rawValue) },
  ) {
    // For example, __typename SSOTokenRenewed with an ssoToken gives OnSSOTokenRenewed and a null
    // not-renewed branch. Any typename other than the two named ones leaves both branches null.
    val typename: String = it.required(0)
    NgpRenewSSOTokenMutation.RenewSSOToken(typename,
      if (typename == "SSOTokenRenewed") NgpRenewSSOTokenMutation.OnSSOTokenRenewed(it.required(1)) else null,
      if (typename == "SSOTokenNotRenewed") NgpRenewSSOTokenMutation.OnSSOTokenNotRenewed(it.get<String?>(2)?.let(SSOTokenNotRenewedReason::safeValueOf)) else null)
  }

  val Data: Adapter<NgpRenewSSOTokenMutation.Data> = Fields<NgpRenewSSOTokenMutation.Data>(
    listOf("renewSSOToken" to renewal.obj().nullable()), { listOf(it.renewSSOToken) }, { NgpRenewSSOTokenMutation.Data(it[0]) })
}

object NgpRenewSSOTokenMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpRenewSSOTokenMutation, customScalarAdapters: CustomScalarAdapters) {
    // ssoToken is the only variable.
    writer.name("ssoToken").value(value.ssoToken)
  }
}
