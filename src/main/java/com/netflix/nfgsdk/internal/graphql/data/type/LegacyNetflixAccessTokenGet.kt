/*
 * Carries two optional input fields, an ApiEnd base and an integer width, and equality checks both
 * while the hash combines both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LegacyNetflixAccessTokenGet(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val characterCountWidth: Optional<Int?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LegacyNetflixAccessTokenGet) return false
    if (base != other.base) return false
    if (characterCountWidth != other.characterCountWidth) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Uses the standard 31-multiplier combine, so a base hash of 2 and a width hash of 5 give
    // 31*2+5 = 67.
    result = 31 * result + characterCountWidth.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base, characterCountWidth=$characterCountWidth)"
  }
}
