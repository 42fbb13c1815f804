package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PlatformParamsInput, with the fields its adapter writes.
 */
data class PlatformParamsInput(
  val androidParams: Optional<NGPAndroidSdkConfigParams?> = Optional.Absent
)
