/*
 * Carries an optional string whose state alone decides equality and hash code, which keeps the two
 * consistent for use as map keys.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PreferredLanguageReset(
  val value: Optional<String> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageReset) return false

    if (value != other.value) return false

    return true
  }

  /**
   * Uses the Optional's hash, which agrees with equals.
   */
  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesHawkinsImageInput(_=$value)"""
}
