/*
 * Wraps one optional events field, with equality and the hash code both taken from that field
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type Ab67034_PinotCapabilitiesArtworkButtonInput.
 */
class Ab67034_PinotCapabilitiesArtworkButtonInput(
  val events: Optional<ButtonCapabilitiesBase> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Ab67034_PinotCapabilitiesArtworkButtonInput) return false
      if (events != other.events) return false
      return true
  }

  override fun hashCode(): Int {
      var result = events.hashCode()
      return result
  }

  override fun toString(): String {
      // Prints the events value under the label base.
      return "Ab67034_PinotCapabilitiesArtworkButtonInput(base=$events)"
  }
}
