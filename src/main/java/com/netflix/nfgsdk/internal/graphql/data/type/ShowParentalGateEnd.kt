package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ShowParentalGateEnd, with the fields its adapter writes.
 */
data class ShowParentalGateEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
)
