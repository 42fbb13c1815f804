package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PutInput, with the fields its adapter writes.
 */
data class PutInput(
  val base: Optional<BaseInput?> = Optional.Absent
)
