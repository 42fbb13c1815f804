/*
 * Wraps one optional ApiEnd as an input object; base is absent by default and is then not sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExceptionOccurred(
  val base: Optional<ApiEnd> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput(base=$base)"
}
