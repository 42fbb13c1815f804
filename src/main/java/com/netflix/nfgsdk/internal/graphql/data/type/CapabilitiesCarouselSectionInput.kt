/*
 * Carries the two optional fields of a GraphQL input object with value equality. A field left at
 * Optional.Absent is omitted when Apollo serializes the input, which is not the same as sending a
 * present null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class CapabilitiesCarouselSectionInput(
  public val base: Optional<getControllerName> = Optional.Absent,
  public val canHandleInfiniteScroll: Optional<Boolean> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CapabilitiesCarouselSectionInput) return false

    if (base != other.base) return false

    if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Folds the field hashes as 31 * base + canHandleInfiniteScroll, using the same fields as
    // equals; for example, hashes 2 and 5 give 67.
    result = 31 * result + canHandleInfiniteScroll.hashCode()
    return result
  }

  /**
   * The printed name is PinotCapabilitiesCarouselSectionInput, not the Kotlin class name, so
   * search logs by that string.
   */
  override fun toString(): String =
      "PinotCapabilitiesCarouselSectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
