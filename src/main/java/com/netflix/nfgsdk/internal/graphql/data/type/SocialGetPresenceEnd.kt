package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialGetPresenceEnd, with the fields its adapter writes.
 */
data class SocialGetPresenceEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
)
