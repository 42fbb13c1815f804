/*
 * Models a GraphQL input object holding one optional base value, with equality, hashing and a
 * readable string all derived from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput private constructor(
  val base: Optional<ApiEnd?> = Optional.Absent
) {
  /**
   * Only this no-argument constructor is callable from outside, so instances built elsewhere keep
   * base as Optional.Absent.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput) return false
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput(base=$base)"
  }
}
