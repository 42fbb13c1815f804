/*
 * Listens for a single cache-clear action, clears the blob store cache through BlobStoreApiImpl,
 * and then broadcasts a completion action. Registration and the platform status gate come from
 * CommandReceiver.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreApiImpl

/**
 * Handles intents for cloud blob operations.
 */
object BlobStoreCommands: com.netflix.games.internal.commands.CommandReceiver("nf_BlobStoreCommands") {
    override fun intentFilters(): List<IntentFilter> = listOf(
        IntentFilter("com.netflix.games.BLOB_STORE_CLEAR_CACHE")
    )
    /**
     * The action is not checked here because the single registered filter is the only way intents
     * reach this handler.
     */
    override suspend fun  handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        (NetflixGames.getInstance().blobStoreApi as BlobStoreApiImpl).clearCache()
        Log.d(getTag(), "Sending broadcast BLOB_STORE_CLEAR_CACHE_COMPLETE")
        context.sendBroadcast(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE"))
    }
}
