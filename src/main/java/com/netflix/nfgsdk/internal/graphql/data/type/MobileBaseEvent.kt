package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type MobileBaseEvent, with the fields its adapter writes.
 */
data class MobileBaseEvent(
  val base: Optional<ApiEnd?> = Optional.Absent
)
