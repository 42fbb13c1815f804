package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type CompositeMetricsInput, with the fields its adapter writes.
 */
data class CompositeMetricsInput(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent
)
