/*
 * Wraps a single Optional ApiEnd that is Absent by default; Present cannot hold null because the
 * type argument is non-null, and equals and hashCode read only this field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ServePlayerAutoGenHandle(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is ServePlayerAutoGenHandle) return false
    if(base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesStandardScreensaverEntityTreatmentInput(base=$base)"
}
