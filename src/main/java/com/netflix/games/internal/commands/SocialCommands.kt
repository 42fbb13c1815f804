/*
 * Listens for a headless request to show the social action sheet and passes the intent's
 * playerGuid extra to the social API's showSocialModal.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Handles intents related to launching social screens.
 */
object SocialCommands : com.netflix.games.internal.commands.CommandReceiver("nf_SocialCommands") {
    override fun intentFilters(): List<IntentFilter> {
        return listOf(IntentFilter("com.netflixgames.HEADLESS_SHOW_SOCIAL_ACTION_SHEET"))
    }
    override suspend fun  handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        // If the playerGuid extra is missing, the !! below throws, so senders must include it.
        val playerGuid = intent.getStringExtra("playerGuid")
        NetflixGames.getInstance().socialApi.showSocialModal(playerGuid!!)
    }
}
