package com.netflix.mediaclient.ui.auth

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Factory used to create a [SdkAuthViewModel].
 *
 * This factory insures the [SdkAuthViewModel] is created with correct parameters.
 */
class SdkAuthViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Any class that SdkAuthViewModel can be assigned to, including ViewModel itself, gets an
     * SdkAuthViewModel. Other classes throw IllegalArgumentException.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        if (modelClass.isAssignableFrom(SdkAuthViewModel::class.java)) {
            val repository = SdkAuthRepository()
            // A registry that exists but has no SdkConfigAgent is an error of its own
            val sdkConfigAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
                requireNotNull(it.getService(SdkConfigAgent::class.java))
            } ?: throw IllegalArgumentException("SdkConfigAgent not available")
            @Suppress("UNCHECKED_CAST")
            return SdkAuthViewModel(repository, handle, sdkConfigAgent = sdkConfigAgent) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
