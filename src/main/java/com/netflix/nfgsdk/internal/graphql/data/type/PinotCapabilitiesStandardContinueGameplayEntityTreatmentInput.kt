/*
 * Data class whose only field base defaults to Optional.Absent; toString is overridden while
 * equals and hashCode stay data-class generated.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Capabilities to apply for a given entity.
 */
data class PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun toString(): String = buildString {
    append("PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(")
    append("base=$base")
    append(")")
  }
}
