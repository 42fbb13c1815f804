package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * A request object representing the information required to unblock a player.
 */
class NGPPlayerPrivacy_RemovePlayerBlockInput(
  /**
   * The id of the player to be unblocked.
   */
  val playerId: String,
) {
  /**
   * Equality and hash use playerId only, compared case-sensitively, so differently cased ids
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPPlayerPrivacy_RemovePlayerBlockInput) return false

    if (playerId != other.playerId) return false
    return true
  }
  override fun hashCode(): Int = playerId.hashCode()
  override fun toString(): String = "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
}
