/*
 * Carries one optional base value for a schema input type, with equality, hashing and text all
 * taken from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput) return false

    // An unset base never equals a set one.
    if (base != other.base) return false
    return true
  }
  override fun hashCode(): Int = base.hashCode()
  override fun toString(): String = "CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(base=$base)"
}
