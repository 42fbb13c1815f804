package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * An Absent base is left out of the serialized input, unlike an explicit null.
 */
data class CapabilitiesDetailsOverviewSectionTreatmentInput(
  val base: Optional<SectionTreatmentInput> = Optional.Absent
) {
  // Reports the schema input type name rather than the class name
  override fun toString(): String =
      "AB71816_PinotCapabilitiesDetailsOverviewSectionTreatmentInput(base=$base)"
}
