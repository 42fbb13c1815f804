/*
 * Carries one optional base input for a GraphQL input object; an instance built with no arguments
 * holds Optional.Absent and equals any other such instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Box shot with rank entity treatment
 */
class CompactConsolidatedLoggingEnvelope(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompactConsolidatedLoggingEnvelope) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesBoxShotWithRankEntityTreatmentInput(base=$base)"
}
