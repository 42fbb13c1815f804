/*
 * Input wrapping an optional base treatment; equality, hash and string form depend on base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, which Apollo leaves out of the request instead of sending
 * null.
 */
class PinotAdsDisclaimerEpisodicSectionTreatmentInput(
  val base: Optional<DisclaimerTreatmentBaseInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotAdsDisclaimerEpisodicSectionTreatmentInput) return false

    if (base != other.base) return false
    return true
  }
  override fun hashCode(): Int = base.hashCode()
  override fun toString(): String = "PinotAdsDisclaimerEpisodicSectionTreatmentInput(base=$base)"
}
