package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SignedOut, with the fields its adapter writes.
 */
data class SignedOut(
  val base: Optional<ApiEnd?> = Optional.Absent
)
