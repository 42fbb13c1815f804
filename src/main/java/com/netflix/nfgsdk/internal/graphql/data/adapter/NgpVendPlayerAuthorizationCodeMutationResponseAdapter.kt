/*
 * Reads and writes the answer of the vend player authorization code mutation. That answer is one
 * object whose __typename chooses between a success branch holding code and an error branch
 * holding description. `result` reads all three fields by position and then builds each branch
 * only when __typename equals that branch's generated type name. For writing, each branch gives
 * its own field and an absent branch gives null. `Data` wraps `result` as the required
 * ngpVendPlayerAuthorizationCode field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPVendPlayerAuthorizationCodeError
import com.netflix.nfgsdk.internal.graphql.data.type.Data as CodeSuccess

/**
 * Response adapter of NgpVendPlayerAuthorizationCodeMutation: ngpVendPlayerAuthorizationCode is one
 * object, __typename and the field of the branch the type names (code, or the error's description).
 */
object NgpVendPlayerAuthorizationCodeMutationResponseAdapter {
  private val result: Adapter<NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode> =
    Fields<NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode>(
      listOf("__typename" to StringAdapter, "code" to NullableStringAdapter, "description" to NullableStringAdapter),
      {
        // An absent branch gives null for its field, so the value list always has three entries in
        // the order of the names.
        listOf(it.__typename, it.onNGPVendPlayerAuthorizationCodeSuccess?.code, it.onNGPVendPlayerAuthorizationCodeError?.description)
      },
    ) {
      // Example: with the success type name and code "abc", the success branch holds "abc" and the
      // error branch is null. With the success type name and a null code, both branches are null.
      val typename: String = it.required(0)
      val code: String? = it[1]
      NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode(
        __typename = typename,
        onNGPVendPlayerAuthorizationCodeSuccess = if (typename == CodeSuccess.type().name && code != null) {
          NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess(code)
        } else {
          null
        },
        onNGPVendPlayerAuthorizationCodeError = if (typename == NGPVendPlayerAuthorizationCodeError.type().name) {
          NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError(it[2])
        } else {
          null
        },
      )
    }.obj()

  /**
   * ngpVendPlayerAuthorizationCode is read with required, so the data root must hold it.
   */
  val Data: Adapter<NgpVendPlayerAuthorizationCodeMutation.Data> = Fields<NgpVendPlayerAuthorizationCodeMutation.Data>(
    listOf("ngpVendPlayerAuthorizationCode" to result), { listOf(it.ngpVendPlayerAuthorizationCode) },
  ) { NgpVendPlayerAuthorizationCodeMutation.Data(it.required(0)) }
}
