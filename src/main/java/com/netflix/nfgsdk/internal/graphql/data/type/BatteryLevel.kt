package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BatteryLevel, with the fields its adapter writes.
 */
data class BatteryLevel(
  val base: Optional<ApiEnd?> = Optional.Absent
)
