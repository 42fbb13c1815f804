package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SecondaryBaseWrapper, with the fields its adapter writes.
 */
data class SecondaryBaseWrapper(
  val base: Optional<ApiEnd?> = Optional.Absent
)
