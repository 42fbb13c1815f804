package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PayloadInput, with the fields its adapter writes.
 */
data class PayloadInput(
  val payload: Optional<String?> = Optional.Absent
)
