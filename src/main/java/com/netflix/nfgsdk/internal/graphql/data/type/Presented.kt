/*
 * Wraps an optional HawkinsButtonBaseInput base, and equality, hash and toString rest on that
 * field only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Left absent unless a caller passes base explicitly.
 */
data class Presented(
  val base: Optional<HawkinsButtonBaseInput> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Presented) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesCountdownHawkinsButtonInput(base=$base)"""
}
