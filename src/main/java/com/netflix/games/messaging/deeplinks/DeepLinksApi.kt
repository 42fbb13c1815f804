package com.netflix.games.messaging.deeplinks

import com.netflix.games.Callback
import java.net.URL

/** Deep links into the game: create one, read a link's context, or hand one the game received. */
interface DeepLinksApi {
    fun createDeepLink(deepLinkConfig: DeepLinkConfig, callback: Callback<URL>)

    fun getDeepLinkContext(deepLinkUrl: String, callback: Callback<DeepLinkContext>)

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
}
