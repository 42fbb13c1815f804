/*
 * Builds the friends-list view model for a ViewModelProvider, passing it the repo and AppView
 * given to this factory. FriendsViewModel is an import alias for the friends-list class.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.friends.FriendsListViewModel as FriendsViewModel

class FriendsViewModelFactory(
        private val repo: SocialRepo,
        private val view: AppView,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype, such as ViewModel itself; any other
        // class throws.
        if (modelClass.isAssignableFrom(FriendsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FriendsViewModel(repo, view) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
