package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialPresentActionSheetEnd, with the fields its adapter writes.
 */
data class SocialPresentActionSheetEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
)
