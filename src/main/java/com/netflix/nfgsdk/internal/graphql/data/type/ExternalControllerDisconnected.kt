/*
 * Input object pairing an optional ApiEnd base with an optional Operation; both default to absent,
 * and neither can hold an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExternalControllerDisconnected(
  val base: Optional<ApiEnd> = Optional.absent(),
  val capabilitiesByButton: Optional<Operation> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesRankedCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
