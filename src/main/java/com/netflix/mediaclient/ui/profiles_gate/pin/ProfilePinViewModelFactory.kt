package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the PIN dialog's view model over the user manager ([ProfilePinRepository]). */
class ProfilePinViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) { modelClass.name }
        @Suppress("UNCHECKED_CAST")
        return ProfilePinViewModel(ProfilePinRepository()) as T
    }
}
