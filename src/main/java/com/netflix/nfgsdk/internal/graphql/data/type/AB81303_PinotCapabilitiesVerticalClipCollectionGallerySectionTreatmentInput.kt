/*
 * Holds one optional base value as GraphQL input; its Optional.Absent default lets callers build
 * the input without supplying it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB81303_PinotCapabilitiesVerticalClipCollectionGallerySectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent,
) {
  /**
   * Prints the class name and base, whether base is present or Optional.Absent.
   */
  override fun toString(): String = "AB81303_PinotCapabilitiesVerticalClipCollectionGallerySectionTreatmentInput(base=$base)"
}
