package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type GenericEventInput, with the fields its adapter writes.
 */
data class GenericEventInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
