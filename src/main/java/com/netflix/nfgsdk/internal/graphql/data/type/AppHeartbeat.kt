/*
 * Wraps a single optional metrics value, Absent by default, so two instances are equal exactly
 * when their metrics values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PinotCapabilitiesChannelBoxshotEntityTreatmentInput.
 */
class AppHeartbeat(
  val metrics: Optional<ApiEnd> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppHeartbeat) return false
      if (metrics != other.metrics) return false
      return true
  }

  override fun hashCode(): Int {
      // With one field the hash is just that field's hash, and no 31 multiplier is applied.
      var result = metrics.hashCode()
      return result
  }

  override fun toString(): String {
      return "PinotCapabilitiesChannelBoxshotEntityTreatmentInput(base=$metrics)"
  }
}
