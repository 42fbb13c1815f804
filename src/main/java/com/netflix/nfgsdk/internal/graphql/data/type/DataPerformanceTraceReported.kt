/*
 * Data class holding one optional ApiEnd field named base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent by default, which differs from Optional.Present(null), an explicit null.
 */
public data class DataPerformanceTraceReported(
  val base: Optional<ApiEnd?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput(base=$base)"
}
