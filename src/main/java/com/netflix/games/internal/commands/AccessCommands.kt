/*
 * Listens for two broadcast actions, one that resets and one that checks player access, and runs
 * the matching AccessApiImpl call for each. After that call it broadcasts a matching completion
 * action. It inherits registration from CommandReceiver, so handle runs only after the platform
 * status check succeeds.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Handles intents for resetting and checking player access.
 */
object  AccessCommands: com.netflix.games.internal.commands.CommandReceiver("nf_AccessCommands") {
    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            "com.netflix.games.CHECK_PLAYER_ACCESS",
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS"
        ).map{ IntentFilter(it)}
    }
    override suspend fun  handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        // An intent with no action returns at once. An action that matches neither branch falls
        // through the when, and no broadcast is sent.
        when (intent.action ?: return) {
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS"-> {
                (NetflixGames.getInstance().accessApi as AccessApiImpl).resetLastPlayerAccess()
                Log.d(getTag(), "Sending broadcast RESET_LAST_PLAYER_ACCESS_COMPLETE")
                // The completion broadcast is sent only after the access call returns, so a
                // listener can take it as the signal that the work finished; a failed cast or call
                // throws before this line.
                context.sendBroadcast(Intent("com.netflix.games.RESET_LAST_PLAYER_ACCESS_COMPLETE"))
            }
            "com.netflix.games.CHECK_PLAYER_ACCESS" -> {
                (NetflixGames.getInstance().accessApi as AccessApiImpl).checkPlayerAccess()
                Log.d(getTag(), "Sending broadcast CHECK_PLAYER_ACCESS_COMPLETE")
                context.sendBroadcast(Intent("com.netflix.games.CHECK_PLAYER_ACCESS_COMPLETE"))
            }
        }
    }
}
