package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SimpleEvent, with the fields its adapter writes.
 */
data class SimpleEvent(
  val base: Optional<BaseInput?> = Optional.Absent
)
