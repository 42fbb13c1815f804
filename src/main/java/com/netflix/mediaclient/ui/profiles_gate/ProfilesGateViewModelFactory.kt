/*
 * Creates ProfilesGateViewModel with a new repository and the platform's SDK config agent, and
 * rejects any other requested class. The rejection message lives in a mutable companion field that
 * is filled when the companion initializes and can be reloaded through initStrings.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is ProfilesGateViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfilesGateViewModel(ProfilesGateRepositoryImpl(), sdkConfigAgent()) as T
        }
        // Every other class requested from the factory ends here with an IllegalArgumentException.
        throw IllegalArgumentException(illegalArgumentMessage)
    }

    /** The started platform's SDK config agent, which tells whether kids profiles are shown. */
    private fun sdkConfigAgent(): SdkConfigAgent =
        requireNotNull(NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(SdkConfigAgent::class.java))

    companion object {
        var illegalArgumentMessage: String = ""
        var modelClassParamName: String = ""

        init {
            initStrings(false)
        }

        /**
         * Loads the factory's string constants.
         */
        fun initStrings(init: Boolean) {
            // Passing true makes one nested call with false, so the fields are assigned twice; the
            // recursion never goes deeper than that.
            if (init) {
                initStrings(false)
            }
            illegalArgumentMessage = ProfilesGateFragment.dE("")
            modelClassParamName = ProfilesGateFragment.dE("")
        }
    }
}
