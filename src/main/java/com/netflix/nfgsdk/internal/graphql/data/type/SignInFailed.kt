package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SignInFailed, with the fields its adapter writes.
 */
data class SignInFailed(
  val base: Optional<ApiEnd?> = Optional.Absent
)
