package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BaseWrapperInput, with the fields its adapter writes.
 */
data class BaseWrapperInput(
  val base: Optional<BaseInput?> = Optional.Absent
)
