package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type CpuFrequencyMetricsCollectorInitializerInput, with the fields its adapter writes.
 */
data class CpuFrequencyMetricsCollectorInitializerInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
