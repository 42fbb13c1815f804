/*
 * Serves DeepLinksDataSource calls through the GraphQL repository by creating a new
 * DeepLinkGenerator or ContextRequest for every call and returning its traced result. Only the
 * repository is held, so no request state carries over between calls, and each call's profile,
 * request id and input go straight to the object it creates.
 */
package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.impl.DeepLinkGenerator
import com.netflix.nfgsdk.internal.graphql.client.repository
import java.net.URL

internal class GraphQlDeepLinksDataSource(
    private val repository: repository,
) : DeepLinksDataSource {
    override suspend fun generateLink(
        profileGuid: String,
        requestId: String,
        payload: String,
    ): TracedResult<URL> = DeepLinkGenerator(
        repository,
        profileGuid,
        requestId,
        payload,
    ).generateLink()

    override suspend fun getLinkContext(
        profileGuid: String,
        requestId: String,
        input: String,
    ): TracedResult<DeepLinkContext> = ContextRequest(
        repository,
        profileGuid,
        requestId,
        input,
    ).fetch()
}
