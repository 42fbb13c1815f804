/*
 * Gets the current profile from UserAgent and then asks the data source to generate a deep link
 * URL for the payload under a new random request id.
 */
package com.netflix.games.messaging.deeplinks.usecase

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.data.DeepLinksDataSource
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.UUID

internal class DeepLinkUrlGenerator(
    private val userAgent: UserAgent,
    private val deepLinkService: DeepLinksDataSource,
) {
    suspend fun generate(payload: String): TracedResult<URL> {
        // Without a current profile, generation stops here with error -3 and no trace id, and the
        // data source is never called.
        val profileGuid =
            userAgent.getCurrentProfileGuid() ?: return TracedResult(
                NetflixResult.withError<URL>(
                    -3,
                    "Profile cuid not found. Generating a deep link requires a player to be present.",
                ),
                null,
            )

        // Each generate call gets its own UUID, which is passed down as the request id for the
        // backend call.
        val requestId = UUID.randomUUID().toString()
        return deepLinkService.generateLink(
            profileGuid = profileGuid,
            requestId = requestId,
            payload = payload,
        )
    }
}
