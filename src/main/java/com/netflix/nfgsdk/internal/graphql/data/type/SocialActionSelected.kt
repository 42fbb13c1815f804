package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialActionSelected, with the fields its adapter writes.
 */
data class SocialActionSelected(
  val base: Optional<ApiEnd?> = Optional.Absent
)
