package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialListFriendsEnd, with the fields its adapter writes.
 */
data class SocialListFriendsEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
)
