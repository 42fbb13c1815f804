/*
 * Builds the public DeepLinksApi by wrapping a DefaultDeepLinksBackend in a DeepLinksApiAdapter
 * and giving the same SdkDependencies to both. @JvmStatic lets Java callers use create as a static
 * method.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.messaging.core.DeepLinksApiAdapter
import com.netflix.games.sdk.SdkDependencies
import com.netflix.mediaclient.service.user.UserAgent

object DeepLinksApiFactory {
    @JvmStatic
    fun create(
        dependencies: SdkDependencies,
        userAgent: UserAgent,
    ): DeepLinksApi = DeepLinksApiAdapter(
        DefaultDeepLinksBackend(dependencies = dependencies, userAgent = userAgent),
        dependencies,
    )
}
