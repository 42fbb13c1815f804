package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SignedInFailedWithErrors, with the fields its adapter writes.
 */
data class SignedInFailedWithErrors(
  val base: Optional<ApiEnd?> = Optional.Absent
)
