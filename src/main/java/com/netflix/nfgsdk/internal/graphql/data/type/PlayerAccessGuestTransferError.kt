/*
 * Holds one optional ApiEnd base, and equality, hashing and toString all derive from that field
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PlayerAccessGuestTransferError(
  val base: Optional<ApiEnd> = Optional.absent()
) {
  /**
   * An identity match returns early; otherwise only the Optional wrappers are compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerAccessGuestTransferError) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput(base=$base)"""
}
