package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type written from its adapter (`c/SignInSucceededAdapter`): no file declares it. Its one field is
 * the event base that `ApiEndAdapter` writes.
 */
data class SignInSucceeded(
  val base: Optional<ApiEnd?> = Optional.Absent,
)
