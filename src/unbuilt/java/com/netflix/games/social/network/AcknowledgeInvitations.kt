/*
 * Sends one GraphQL mutation acknowledging invitations for a fixed list of players and maps the
 * reply to a NetflixResult. The mutation input is built once at construction, with one entry per
 * player's ucid stamped with the current time, so every call to acknowledge() resends those same
 * timestamps. A success reply returns the given players unchanged; error and failure replies,
 * unknown reply types and Apollo exceptions all become an error result.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationsError
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationsFailure
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationsSuccess
import java.time.Instant

/**
 * A class to acknowledge social invitations.
 *
 * @param service The remote network service where requests can be sent
 * @param players A list of players to acknowledge the relevant invitations for
 */
internal class AcknowledgeInvitations(
    private val service: repository,
    private val players: List<SocialPlayerEntry>,
) {

    /**
     * Timestamps are Instant.now() as ISO-8601 text, taken here at construction rather than when
     * acknowledge() runs.
     */
    private val mutation = AcknowledgeInvitationsMutation(
        players.map { AcknowledgeInvitationInput(it.ucid, Optional.Present(Instant.now().toString())) },
    )

    /**
     * Attempt to acknowledge the social elements.
     *
     * @return NetflixResult with the acknowledged players on success, or an error
     */
    suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
        // Kept outside the try so the catch can read GraphQL errors after dataAssertNoErrors
        // throws.
        var response: ApolloResponse<*>? = null

        return try {
            response = service.mutate(mutation)
            val data = response.dataAssertNoErrors().acknowledgeInvitations()

            var errors: String?

            when (data.typename()) {
                // Returns directly, skipping the fallback message and error result below.
                AcknowledgeInvitationsSuccess.type.name -> return NetflixResult.withData(players)
                AcknowledgeInvitationsError.type.name,
                AcknowledgeInvitationsFailure.type.name -> {
                    val error = data.error()
                    errors = error?.message() ?: data.failure()?.message()
                }
                else -> {
                    errors = "Unknown type: ${data.typename()} returned"
                }
            }

            // A null message from any branch ends up as this default, for example an error object
            // with no message and no failure object.
            errors = errors ?: "Failed to acknowledge invitation"

            NetflixResult.withError(-1, errors)
        } catch (e: ApolloException) {
            val error = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }

            var message = e.localizedMessage

            // The first GraphQL error's message, if there is one, replaces the exception text.
            if (response != null && !response.errors.isNullOrEmpty()) {
                message = response.errors!![0].message
            }

            NetflixResult.withError(error, message)
        }
    }
}
