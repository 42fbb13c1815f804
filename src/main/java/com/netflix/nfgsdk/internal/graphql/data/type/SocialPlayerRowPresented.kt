package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialPlayerRowPresented, with the fields its adapter writes.
 */
data class SocialPlayerRowPresented(
  val base: Optional<ApiEnd?> = Optional.Absent
)
