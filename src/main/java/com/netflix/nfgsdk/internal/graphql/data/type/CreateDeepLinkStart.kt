/*
 * Wraps one optional base field that defaults to Optional.Absent; equality and hashing rest on it
 * alone, and toString labels the value PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CreateDeepLinkStart(
  val base: Optional<ApiEnd?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreateDeepLinkStart) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
        // With a single field the hash is just base's own hash.
        var result = base.hashCode()
        return result
    }

  override fun toString(): String =
      "PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(base=$base)"
}
