package com.netflix.games

import android.content.Context

/**
 * First step of the SDK start (NetflixSdkInitializer): keeps the application so that
 * NetflixGames.getInstanceInternal can create the shared instance.
 */
object SdkBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
        ApplicationHolder.initialize(context)
    }
}
