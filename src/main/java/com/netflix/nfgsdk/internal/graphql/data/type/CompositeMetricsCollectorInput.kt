package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type CompositeMetricsCollectorInput, with the fields its adapter writes.
 */
data class CompositeMetricsCollectorInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
