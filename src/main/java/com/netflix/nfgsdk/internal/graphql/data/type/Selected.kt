/*
 * Wraps a single Optional SectionBaseInput that defaults to Absent; its non-null type argument
 * rules out Present(null), and equality and hash depend on that field only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Selected(
  val base: Optional<SectionBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is Selected) return false
    if(base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesEclipseSmallSectionTreatmentInput(base=$base)"
}
