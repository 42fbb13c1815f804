package com.netflix.games

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * First step of the SDK start (NetflixSdkInitializer): keeps the application, creates the one
 * platform over GameAppContext and starts the SDK's services on it.
 */
object SdkBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
        ApplicationHolder.initialize(context)
        val appContext = GameAppContext.getInstance(context)
        EventManager(appContext)
        // NetflixSdkImpl.initialize and HeadlessCommandsInitializer join here once they compile.
        NetflixPlatformProvider.getOrCreateNetflixPlatform(appContext)
    }
}
