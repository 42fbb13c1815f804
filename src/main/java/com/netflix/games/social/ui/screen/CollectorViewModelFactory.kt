/*
 * Builds view models for a ViewModelProvider, giving each new SocialHubViewModel the repository
 * and app view held by the factory.
 */
package com.netflix.games.social.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel as SocialHubViewModel

class CollectorViewModelFactory(private val repo: SocialRepo, private val view: AppView) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because this branch runs only when the requested class is
     * SocialHubViewModel or one of its supertypes, so the new object is a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SocialHubViewModel::class.java)) {
            SocialHubViewModel(
                repo = repo,
                view = view,
            ) as T
        } else {
            // Any other requested class ends here with an exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
