package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialDbRecord, with the fields its adapter writes.
 */
data class SocialDbRecord(
  val base: Optional<ApiEnd?> = Optional.Absent
)
