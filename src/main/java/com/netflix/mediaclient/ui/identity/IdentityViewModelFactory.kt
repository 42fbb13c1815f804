/*
 * Builds the handle screen's view model by looking up the running platform's services and passing
 * its user agent and auto-handle agent into an IdentityRepository.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/** Makes the handle screen's view model over the started platform's user agent and games features agent. */
class IdentityViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireNotNull throws IllegalArgumentException when the platform is not started or has
        // no UserAgent, so creation fails before any view model is built.
        val services = requireNotNull(NetflixPlatformProvider.netflixPlatformProperty?.services())
        val userAgent = requireNotNull(services.getService(UserAgent::class.java))
        val features = services.getAgent("GameFeaturesAgent") as GameFeaturesAgent
        @Suppress("UNCHECKED_CAST")
        return IdentityViewModel(IdentityRepository(userAgent, features.getAutoHandleAgent())) as T
    }
}
