/*
 * Gets the current profile from UserAgent and then asks the data source for the context of a deep
 * link input under a new random request id.
 */
package com.netflix.games.messaging.deeplinks.usecase

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.data.DeepLinksDataSource
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class DeepLinkContextFetcher(
    private val userAgent: UserAgent,
    private val deepLinkService: DeepLinksDataSource,
) {
    suspend fun fetch(input: String): TracedResult<DeepLinkContext> {
        // With no current profile, no request is sent; the caller gets error -3 and a null trace
        // id, since no response exists to supply one.
        val profileGuid =
            userAgent.getCurrentProfileGuid() ?: return TracedResult(
                NetflixResult.withError<DeepLinkContext>(
                    -3,
                    "Profile cuid not found. Getting the deep link context requires a player to be present.",
                ),
                null,
            )

        // A new UUID for each fetch, so two fetches for the same input still go out under
        // different request ids.
        val requestId = UUID.randomUUID().toString()
        return deepLinkService.getLinkContext(
            profileGuid = profileGuid,
            requestId = requestId,
            input = input,
        )
    }
}
