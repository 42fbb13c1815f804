/*
 * Wraps one optional base value as an input object whose equality, hash and text form depend only
 * on that value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Omitting base leaves it absent, and two absent instances compare equal.
 */
data class PlayerAccessGuestTransferEnd(
  val base: Optional<SectionTreatmentBaseInput> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerAccessGuestTransferEnd) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput(base=$base)"""
}
