/*
 * Creates a SocialViewModel holding the given container for each ViewModel request.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.SocialWebViewContainer

class SocialViewModelFactory(
    private val container: SocialWebViewContainer,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Also matches a supertype of SocialViewModel, such as ViewModel itself; any other
        // requested class throws.
        if (modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            return SocialViewModel(container) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
