package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

/** Where deep links are generated and their context looked up, for one profile and request. */
internal interface DeepLinksDataSource {
    suspend fun generateLink(profileGuid: String, requestId: String, payload: String): TracedResult<URL>

    suspend fun getLinkContext(profileGuid: String, requestId: String, input: String): TracedResult<DeepLinkContext>
}
