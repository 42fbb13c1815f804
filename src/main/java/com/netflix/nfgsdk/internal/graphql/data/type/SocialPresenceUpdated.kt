package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type written from its adapter (`c/SocialPresenceUpdatedAdapter`): no file declares it. Its one field is
 * the event base that `ApiEndAdapter` writes.
 */
data class SocialPresenceUpdated(
  val base: Optional<ApiEnd?> = Optional.Absent,
)
