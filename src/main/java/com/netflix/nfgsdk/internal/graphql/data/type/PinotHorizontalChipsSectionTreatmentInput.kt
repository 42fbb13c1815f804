/*
 * Input object whose single optional base is omitted when Absent; toString prints
 * AB79328_PinotHorizontalChipsSectionTreatmentInput, not the class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotHorizontalChipsSectionTreatmentInput(
  val base: Optional<HorizontalChipsSectionBaseInput> = Optional.Absent
) {
  override fun toString(): String = "AB79328_PinotHorizontalChipsSectionTreatmentInput(base=$base)"
}
