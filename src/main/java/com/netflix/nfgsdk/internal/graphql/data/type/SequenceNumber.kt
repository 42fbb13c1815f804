package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SequenceNumber, with the fields its adapter writes.
 */
data class SequenceNumber(
  val base: Optional<ApiEnd?> = Optional.Absent
)
