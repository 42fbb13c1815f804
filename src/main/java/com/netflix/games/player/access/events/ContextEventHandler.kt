package com.netflix.games.player.access.events

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log

/** Debug builds' access event handler: logs each event with the app it runs in. */
internal class ContextEventHandler(private val context: Context) : EventHandler {
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.d(TAG, "${context.packageName} onPlayerAccessChanged $playerAccessEvent")
    }

    override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {
        Log.d(TAG, "${context.packageName} onPlayerTransfer $playerTransferInfo")
    }

    private companion object {
        const val TAG = "nf_AccessEvents"
    }
}
