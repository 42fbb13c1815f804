/*
 * Input object holding only an optional ApiEnd base, absent by default, with equality and hashing
 * from the data class.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExperimentationPlayerConfigGetEnd(
  val base: Optional<ApiEnd> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesRankedAppIconEntityTreatmentInput(base=$base)"
}
