package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics?> = Optional.Absent
) {
  /**
   * Logs show the schema input name quoted here, not Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput.
   */
  override fun toString(): String =
      "Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=$base)"
}
