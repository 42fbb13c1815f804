/*
 * Wraps an optional ListSectionBaseInput as base, and equality and hashing depend only on it, so
 * equal bases give equal instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent by default, so callers set base only when it is needed.
 */
data class PreferredLanguageResetCached(
  val base: Optional<ListSectionBaseInput> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageResetCached) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesListSectionInput(base=$base)"""
}
