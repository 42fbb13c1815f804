package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type AltBaseEvent, with the fields its adapter writes.
 */
data class AltBaseEvent(
  val base: Optional<ApiEnd?> = Optional.Absent
)
