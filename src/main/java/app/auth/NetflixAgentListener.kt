package app.auth

import com.netflix.games.player.access.PlayerAccessEvent

/** An agent that follows the SDK's own UI showing and hiding and the player's access changes. */
interface NetflixAgentListener {
    fun onNetflixUiHidden()

    fun onNetflixUiShown()

    fun onPlayerAccessChanged(event: PlayerAccessEvent)
}
