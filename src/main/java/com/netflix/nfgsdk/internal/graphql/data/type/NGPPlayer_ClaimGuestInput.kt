/*
 * Input carrying the guest player id to claim; equality, hash and string form all depend on
 * guestPlayerId alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class NGPPlayer_ClaimGuestInput(

val guestPlayerId: String

) {
  /**
   * Two inputs with the same id compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is NGPPlayer_ClaimGuestInput) return false
    if(guestPlayerId != other.guestPlayerId) return false
    return true
  }

  override fun hashCode(): Int {
    return guestPlayerId.hashCode()
  }

  override fun toString(): String =
      "NGPPlayer_ClaimGuestInput(guestPlayerId=$guestPlayerId)"
}
