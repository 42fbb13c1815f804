package com.netflix.games

import android.content.Context
import com.netflix.games.internal.HeadlessCommandsInitializer
import com.netflix.games.status.NetflixPlatformCheck
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NetflixSdkImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * First step of the SDK start (NetflixSdkInitializer): keeps the application, creates the one
 * platform over GameAppContext, starts the SDK's services on it and initialises the SDK over it
 * (crash reporting, error logging, QoE).
 */
object SdkBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
        ApplicationHolder.initialize(context)
        val appContext = GameAppContext.getInstance(context)
        EventManager(appContext)
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(appContext)
        // The platform check starts the agents (fetchStatus starts those not started yet) and waits for them.
        CoroutineScope(Dispatchers.Default).launch { NetflixPlatformCheck(platform).check() }
        NetflixSdkImpl(context, platform).initialize()
        HeadlessCommandsInitializer(context, platform).initialize()
        // The older messaging interface, over the notifications client (which, in messaging easy
        // mode, starts the SDK's own push onboarding).
        NetflixGames.getInstanceInternal().messaging
    }
}
