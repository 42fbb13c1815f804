/*
 * Input object with two optional parts, base and capabilitiesByButton, each omitted from the
 * request when Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(
  val base: Optional<MultiTitleBillboardBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ButtonCapabilitiesInput> = Optional.Absent,
) {
  /**
   * Prints the name AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput, which differs
   * from the Kotlin class name.
   */
  override fun toString(): String =
      "AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
