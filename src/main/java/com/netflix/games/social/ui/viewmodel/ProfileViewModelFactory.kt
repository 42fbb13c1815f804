/*
 * Creates the profile view model for a ViewModelProvider from this factory's repo and AppView.
 * ProfileViewModel is an import alias for InGameSocialViewModel.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel as ProfileViewModel

class ProfileViewModelFactory(
        private val repo: SocialRepo,
        private val view: AppView,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for that class or any of its supertypes; every other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(repo, view) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
