package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ReaderInput, with the fields its adapter writes.
 */
data class ReaderInput(
  val base: Optional<BaseInput?> = Optional.Absent
)
