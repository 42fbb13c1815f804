/*
 * Data class pairing two optional fields, apiEnd and operation, and each is Absent unless it is
 * given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class DiscreteEvent(
  val apiEnd: Optional<ApiEnd?> = Optional.Absent,
  val operation: Optional<Operation?> = Optional.Absent
) {
  /**
   * Prints apiEnd under the label base and operation under capabilitiesByButton.
   */
  override fun toString(): String =
      "PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput(base=$apiEnd, capabilitiesByButton=$operation)"
}
