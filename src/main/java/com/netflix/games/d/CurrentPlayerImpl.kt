/*
 * Holds the current player's id, optional handle, preferences and gamer access token, and exposes
 * only the id and the handle through the overridden ParseError accessors.
 */
package com.netflix.games.d

/** Current player of the game. */
internal data class CurrentPlayerImpl(
  private val id: String,
  private val handle: String?,
  private val preferences: com.netflix.games.achievements.uiInfra.api.models.NoConnectionError,
  private val gamerAccessToken: String
) : ParseError {
  override fun JSONException(): String {
    return id
  }

  /**
   * Returns null when the player has no handle.
   */
  override fun AuthFailureError(): String? {
    return handle
  }

  override fun toString(): String {
    return "CurrentPlayerImpl(id=$id, handle=$handle, preferences=$preferences, gamerAccessToken=$gamerAccessToken)"
  }
}
