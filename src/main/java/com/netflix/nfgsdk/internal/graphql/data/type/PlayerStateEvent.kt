/*
 * Wraps one optional string so that equality, hashing and the text form all follow that single
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Defaults to absent, so a no-argument instance carries no value.
 */
data class PlayerStateEvent(
  val value: Optional<String> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerStateEvent) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesHawkinsPictogramAssetInput(_=$value)"""
}
