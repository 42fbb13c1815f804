/*
 * Holds a two-field input object whose fields both default to absent, so neither is sent unless a
 * caller supplies a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Event(
  val base: Optional<ApiEnd> = Optional.absent(),
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesCaptionedStandardBoxshotEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
