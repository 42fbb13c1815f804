package com.netflix.games.internal

import android.content.Context

/**
 * Builds the SDK's API clients for NetflixGames over the application context it is given.
 */
internal class DependencyGraph(context: Context) {
    private val appContext: Context = context.applicationContext

    @Volatile
    var isInitialized = false
        private set

    /** NetflixGames.getInstance calls this on every lookup; the work is done once. */
    @Synchronized
    fun initialize() {
        if (isInitialized) return
        com.netflix.mediaclient.Log.d("nf_DependencyGraph", "initialize(${appContext.packageName})")
        isInitialized = true
    }
}
