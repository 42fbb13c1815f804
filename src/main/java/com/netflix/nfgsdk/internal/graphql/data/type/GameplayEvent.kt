/*
 * Wraps an optional SectionCapabilitiesInput base and an optional nullable Boolean flag, and makes
 * instances usable as map keys or set members by basing equals and hashCode on both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GameplayEvent(
  val base: Optional<SectionCapabilitiesInput?> = Optional.Absent,
  val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameplayEvent) return false
    if (base != other.base) return false
    // Absent, Present(null), Present(false) and Present(true) are four distinct values for this
    // comparison.
    if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + canHandleInfiniteScroll.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesGallerySectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
