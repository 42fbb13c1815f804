/*
 * Builds the menu settings view model for the lifecycle framework. It combines the injected menu,
 * achievements and social dependencies with a config agent that it looks up from the platform's
 * service registry each time a view model is created; it rejects any other requested class.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/**
 * Implements a factory that requires access to the platform ServiceRegistry to pull
 * SdkConfigAgent
 */
class MenuSettingsViewModelFactory(
    private val menuCL: MenuCL,
    private val achievementsRepo: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val application: Application
): ViewModelProvider.Factory {

    /**
     * Creates a concrete ViewModel instances.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for a supertype of the view model, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(MenuSettingsViewModel::class.java)) {
            // A null platform, a null service registry and a missing agent all end in
            // IllegalArgumentException; a missing agent throws it from requireNotNull.
            val sdkConfigAgent = NetflixPlatformProvider.netflixPlatformProperty
                ?.services()
                ?.let { services ->
                    requireNotNull(services.getService(SdkConfigAgent::class.java))
                }
                ?: throw IllegalArgumentException("SdkConfigAgent not available")
            // The cast is unchecked, but this branch only runs when T can hold a
            // MenuSettingsViewModel.
            @Suppress("UNCHECKED_CAST")
            return MenuSettingsViewModel(
                MenuSettingsRepository(menuCL),
                SdkAuthRepository(),
                achievementsRepo,
                socialRepo,
                application,
                sdkConfigAgent
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
