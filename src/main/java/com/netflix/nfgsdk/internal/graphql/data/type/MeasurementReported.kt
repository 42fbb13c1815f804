/*
 * Wraps a single optional base field, defaulting to Optional.Absent, and bases equality, hashing
 * and the string form solely on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class MeasurementReported(
  val base: Optional<ApiEnd?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MeasurementReported) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesCuratedPodcastEpisodicEntityTreatmentInput(base=${base})"
}
