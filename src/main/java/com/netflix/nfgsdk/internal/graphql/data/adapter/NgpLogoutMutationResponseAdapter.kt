/*
 * Maps NgpLogoutMutation's ngpLogout result to and from JSON. One Fields adapter reads __typename,
 * message and reason, builds the branch matching __typename, and is already wrapped as a nullable
 * object, so Data uses it directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation

/**
 * Response adapter of NgpLogoutMutation: ngpLogout is one object, __typename and the field of the
 * branch that the type names (message on NGPLogoutSuccess, reason on NGPLogoutFailure).
 */
object NgpLogoutMutationResponseAdapter {
  private val ngpLogout: Adapter<NgpLogoutMutation.NgpLogout?> = Fields<NgpLogoutMutation.NgpLogout>(
    listOf("__typename" to StringAdapter, "message" to StringAdapter.nullable(), "reason" to StringAdapter.nullable()),
    { listOf(it.__typename, it.onNGPLogoutSuccess?.message, it.onNGPLogoutFailure?.reason) },
  ) {
    // Each branch also receives the typename. A success requires message and a failure requires
    // reason. Any other name gives a NgpLogout with both branches null.
    val typename: String = it.required(0)
    NgpLogoutMutation.NgpLogout(
      typename,
      if (typename == "NGPLogoutSuccess") NgpLogoutMutation.OnNGPLogoutSuccess(typename, it.required(1)) else null,
      if (typename == "NGPLogoutFailure") NgpLogoutMutation.OnNGPLogoutFailure(typename, it.required(2)) else null,
    )
  }.obj().nullable()

  object Data : Adapter<NgpLogoutMutation.Data> by Fields<NgpLogoutMutation.Data>(
    listOf("ngpLogout" to ngpLogout), { listOf(it.ngpLogout) }, { NgpLogoutMutation.Data(it[0]) },
  )
}
