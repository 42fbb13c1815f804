package com.netflix.games.player.access

/** The game's listener for access changes, player transfers and the SDK's own UI showing or hiding. */
interface EventHandler {
    fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent)

    fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo)

    fun onNetflixUiShown() {}

    fun onNetflixUiHidden() {}
}
