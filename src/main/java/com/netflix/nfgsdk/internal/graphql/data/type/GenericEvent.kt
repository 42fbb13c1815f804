package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type GenericEvent, with the fields its adapter writes.
 */
data class GenericEvent(
  val base: Optional<ApiEnd?> = Optional.Absent
)
