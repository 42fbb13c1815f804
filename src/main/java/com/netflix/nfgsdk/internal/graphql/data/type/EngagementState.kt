/*
 * Holds one optional base value as a GraphQL input object, and bases its equality, hash code and
 * text form on that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class EngagementState(
  val base: Optional<ApiEnd> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EngagementState) return false
    if (base != other.base) return false

    return true
  }

  /**
   * Hashing only the field that equals compares keeps equal instances hashing alike.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesBannerWithTrailerEntityTreatmentInput(base=$base)"
}
