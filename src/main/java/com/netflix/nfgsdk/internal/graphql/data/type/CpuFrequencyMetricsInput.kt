package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type CpuFrequencyMetricsInput, with the fields its adapter writes.
 */
data class CpuFrequencyMetricsInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
