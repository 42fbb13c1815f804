package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfilesGateViewModel(ProfilesGateRepositoryImpl()) as T
        }
        throw IllegalArgumentException(illegalArgumentMessage)
    }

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
            if (init) {
                initStrings(false)
            }
            illegalArgumentMessage = ProfilesGateFragment.dE("")
            modelClassParamName = ProfilesGateFragment.dE("")
        }
    }
}
