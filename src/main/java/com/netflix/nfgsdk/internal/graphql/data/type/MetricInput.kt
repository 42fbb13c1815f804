package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type written from its adapter (`c/MetricInputAdapter`): no file declares it. Its one field
 * is the metric base that `TestAllocations` holds too.
 */
data class MetricInput(
  val base: Optional<getControllerCharacteristics?> = Optional.Absent,
)
