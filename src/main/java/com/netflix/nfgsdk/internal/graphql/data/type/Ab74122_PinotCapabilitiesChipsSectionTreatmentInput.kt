/*
 * Input object with one base field of type getControllerCharacteristics, which stays Absent and
 * unsent until a value is supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab74122_PinotCapabilitiesChipsSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
)
