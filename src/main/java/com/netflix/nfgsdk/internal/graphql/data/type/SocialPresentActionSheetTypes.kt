package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SocialPresentActionSheetTypes, with the fields its adapter writes.
 */
data class SocialPresentActionSheetTypes(
  val base: Optional<ApiEnd?> = Optional.Absent
)
