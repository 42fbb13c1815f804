/*
 * Wraps one optional string, and equality, hashing and toString follow that value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PreferredLanguageSetCached(
  val value: Optional<String> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageSetCached) return false

    // Two absent values count as equal, as do two present values holding the same string.
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesHawkinsTextInput(_=$value)"""
}
