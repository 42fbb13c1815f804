package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BatteryIntent, with the fields its adapter writes.
 */
data class BatteryIntent(
  val base: Optional<ApiEnd?> = Optional.Absent
)
