package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BaseEvent, with the fields its adapter writes.
 */
data class BaseEvent(
  val base: Optional<BaseInput?> = Optional.Absent
)
