package com.netflix.games.player.access

/**
 * Forwards a pending player transfer, if any, after emitting an empty player access event.
 */
internal suspend fun AccessServiceImpl.handlePendingPlayerTransfer() {
    val transferInfo = takePendingTransferInfo()
    if (transferInfo != null) {
        // An empty access event goes out before the callback sees the transfer.
        emitPlayerAccessEvent(PlayerAccessEvent(null, null))
        accessCallback.onPlayerTransfer(transferInfo)
    }
}
