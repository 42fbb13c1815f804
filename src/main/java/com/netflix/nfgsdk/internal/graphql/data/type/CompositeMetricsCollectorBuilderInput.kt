package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type CompositeMetricsCollectorBuilderInput, with the fields its adapter writes.
 */
data class CompositeMetricsCollectorBuilderInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
