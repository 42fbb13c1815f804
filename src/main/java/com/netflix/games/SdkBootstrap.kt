package com.netflix.games

import android.content.Context
import com.netflix.fcm.FirebaseOnboardingConfig
import com.netflix.games.internal.HeadlessCommandsInitializer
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
        // NetflixSdkImpl.initialize joins here once it compiles.
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(appContext)
        HeadlessCommandsInitializer(context, platform).initialize()
        // Messaging easy mode: the notifications client starts the SDK's own push onboarding.
        if (FirebaseOnboardingConfig.isEnabled()) NetflixGames.getInstanceInternal().notificationsApi
    }
}
