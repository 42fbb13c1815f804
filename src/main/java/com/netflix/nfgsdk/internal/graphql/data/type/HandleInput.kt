package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type HandleInput, with the fields its adapter writes.
 */
data class HandleInput(
  val id: Optional<String?> = Optional.Absent,
  val handle: Optional<String?> = Optional.Absent
)
