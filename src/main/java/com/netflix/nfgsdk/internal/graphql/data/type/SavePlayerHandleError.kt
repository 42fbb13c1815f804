/*
 * Carries two Optional input fields, each Absent unless given; their nullable type arguments let a
 * caller send Present(null), which stays distinct from leaving the field out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SavePlayerHandleError(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val characterCountWidth: Optional<Int?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is SavePlayerHandleError) return false
    if(base != other.base) return false
    if(characterCountWidth != other.characterCountWidth) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same fields as equals, so equal values always hash alike; the result is h(base)*31
    // + h(characterCountWidth).
    var result = base.hashCode()
    result = result * 31 + characterCountWidth.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardEpisodicEntityTreatmentInput(base=$base, characterCountWidth=$characterCountWidth)"
}
