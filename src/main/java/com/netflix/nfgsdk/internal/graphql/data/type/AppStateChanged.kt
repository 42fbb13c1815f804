/*
 * Wraps one optional events value of type ButtonCapabilitiesBase, left Absent unless passed.
 * Equality, hashing and the printed form all come from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PinotCapabilitiesPlaybackButtonInput.
 */
class AppStateChanged(
  val events: Optional<ButtonCapabilitiesBase> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppStateChanged) return false
      // Absent only equals Absent, so leaving events unset never matches an instance that supplies
      // a value.
      if (events != other.events) return false
      return true
  }

  override fun hashCode(): Int {
      var result = events.hashCode()
      return result
  }

  override fun toString(): String {
      return "PinotCapabilitiesPlaybackButtonInput(base=$events)"
  }
}
