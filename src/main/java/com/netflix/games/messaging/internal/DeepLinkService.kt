/*
 * Declares the deep link contract: one suspending call builds a URL from a DeepLinkConfig, and
 * another reads a URL string back into a DeepLinkContext, each returning a NetflixResult.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

interface DeepLinkService {
    suspend fun createDeepLink(
        config: DeepLinkConfig,
    ): NetflixResult<URL>
    suspend fun getDeepLinkContext(
        url: String,
    ): NetflixResult<DeepLinkContext>

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    fun resolveDeepLink(url: String, consume: Boolean): Any?

    sealed interface DeepLinkFailure {
        data class MalformedUrl(val url: String): DeepLinkFailure
        // Carries a thrown exception, unlike MalformedUrl, which keeps the input string that was
        // rejected.
        data class System(val throwable: Throwable): DeepLinkFailure
    }
}
