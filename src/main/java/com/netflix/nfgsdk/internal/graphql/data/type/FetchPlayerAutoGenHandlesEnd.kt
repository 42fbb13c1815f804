/*
 * Wraps one optional ApiEnd base as an input object, left absent unless a caller supplies a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class FetchPlayerAutoGenHandlesEnd(
  val base: Optional<ApiEnd> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesSmallBoxshotEntityTreatmentInput(base=$base)"
}
