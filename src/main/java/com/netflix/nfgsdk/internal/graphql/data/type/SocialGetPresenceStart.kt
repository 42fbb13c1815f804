package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialGetPresenceStart, with the fields its adapter writes.
 */
data class SocialGetPresenceStart(
  val base: Optional<ApiEnd?> = Optional.Absent
)
