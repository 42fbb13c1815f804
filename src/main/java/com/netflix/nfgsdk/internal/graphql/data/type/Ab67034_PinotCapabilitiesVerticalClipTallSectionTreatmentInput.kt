/*
 * Input object whose single base field defaults to Optional.Absent when not supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab67034_PinotCapabilitiesVerticalClipTallSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
)
