/*
 * Carries an optional list of SelectProfileCommand values; once present, the list cannot be null
 * but may be empty.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ApiEnd(
  val canHandleEntityKinds: Optional<List<SelectProfileCommand>> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds=$canHandleEntityKinds)"
}
