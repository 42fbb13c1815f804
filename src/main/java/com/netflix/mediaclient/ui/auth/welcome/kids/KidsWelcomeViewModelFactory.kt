/*
 * Creates KidsWelcomeViewModel for a saved-state owner, backing its repository with the runtime of
 * the platform's game features agent. The saved-state handle is not passed to the view model.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepositoryImpl

class KidsWelcomeViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    protected override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast throws if the platform, its services or the agent is null, or if the agent has
        // another type. This happens before the requested model class is checked.
        val mainAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent
        // isAssignableFrom also accepts supertypes of KidsWelcomeViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(KidsWelcomeViewModel::class.java)) {
            return KidsWelcomeViewModel(
                repository = WelcomeRepositoryImpl(mainAgent.runtime())
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
