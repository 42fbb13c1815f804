/*
 * Supplies SocialWebViewModel to a ViewModelProvider, constructed with the WebViewConfig given to
 * this factory; requests for an unrelated class throw IllegalArgumentException.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.WebViewConfig

class SocialWebViewModelFactory(
    private val webViewConfig: WebViewConfig,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SocialWebViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SocialWebViewModel(webViewConfig) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
