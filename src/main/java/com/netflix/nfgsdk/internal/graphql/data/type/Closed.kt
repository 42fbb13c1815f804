/*
 * Holds one optional base input for a GraphQL input object, with equality and hash taken from base
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Character circle entity treatment
 */
class Closed(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Closed) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * The printed name differs from the class name.
   */
  override fun toString(): String =
      "PinotCapabilitiesCharacterCircleEntityTreatmentInput(base=$base)"
}
