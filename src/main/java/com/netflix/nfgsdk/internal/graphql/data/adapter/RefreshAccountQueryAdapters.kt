/*
 * Reads RefreshAccountQuery's account field, meaning its __typename together with the
 * accountFields fragment, and writes the query's profileIconSize variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery

/** Response adapter of RefreshAccountQuery: account { __typename ...accountFields }. */
object RefreshAccountQueryResponseAdapter {
  /**
   * TypenameAndFragment pairs the __typename with the fragment read by AccountFieldsAdapter and
   * builds an Account from them. The two lambdas take both parts back out of an Account.
   */
  private val account = AccountFieldsAdapters.TypenameAndFragment(
    AccountFieldsAdapters.AccountFieldsAdapter, RefreshAccountQuery::Account, { it.__typename }, { it.accountFields })

  /**
   * obj(true) buffers the account object, so the typename-and-fragment read can go over it more
   * than once. nullable() turns an explicit null account into Data(null).
   */
  object Data : Adapter<RefreshAccountQuery.Data> by Fields<RefreshAccountQuery.Data>(
    listOf("account" to account.obj(true).nullable()), { listOf(it.account) }, { RefreshAccountQuery.Data(it[0]) },
  )
}

/** Writes the one variable of RefreshAccountQuery, profileIconSize. */
object RefreshAccountQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RefreshAccountQuery, customScalarAdapters: CustomScalarAdapters) {
    // The enum is sent as its rawValue string.
    writer.name("profileIconSize").value(value.profileIconSize.rawValue)
  }
}
