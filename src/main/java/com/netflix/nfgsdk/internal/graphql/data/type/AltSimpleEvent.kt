package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type AltSimpleEvent, with the fields its adapter writes.
 */
data class AltSimpleEvent(
  val base: Optional<ApiEnd?> = Optional.Absent
)
