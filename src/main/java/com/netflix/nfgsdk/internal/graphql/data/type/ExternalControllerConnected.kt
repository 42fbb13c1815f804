/*
 * Input object whose two fields allow null inside the Optional, so a caller can leave a field
 * absent or send an explicit null with Optional.present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExternalControllerConnected(
  val base: Optional<ApiEnd?> = Optional.absent(),
  val characterCountWidth: Optional<Int?> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesRankedBoxshotEntityTreatmentInput(base=$base, characterCountWidth=$characterCountWidth)"
}
