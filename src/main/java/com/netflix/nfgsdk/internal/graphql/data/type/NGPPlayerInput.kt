/*
 * Player input with an optional id and handle; equals and hashCode compare the Optional wrappers
 * themselves, so an absent handle and a present null handle are unequal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NGPPlayerInput(
  val id: Optional<String> = Optional.Absent,
  val handle: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPPlayerInput) return false
    if (id != other.id) return false
    if (handle != other.handle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + handle.hashCode()
    return result
  }

  override fun toString(): String {
    return "NGPPlayerInput(id=$id, handle=$handle)"
  }
}
