package com.netflix.games.social.network

import backend.StandInBackend
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app social notifications the player saw are acknowledged to the server (the stand-in backend). */
@RunWith(RobolectricTestRunner::class)
class SocialApiClientTest {
    private val backend = StandInBackend.start(0)
    private val apollo = ApolloClient.Builder().serverUrl(backend.graphQlUrl()).build()
    private val graphQl = object : GraphQLRepository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute()

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    /**
     * Builds an incoming-invite row with handle "<ucid>#1", OFFLINE presence and nulls elsewhere;
     * only the notification state differs between the two entries used below.
     */
    private fun entry(ucid: String, state: SocialNotificationState) = SocialPlayerEntry(
        "me", ucid, "$ucid#1", null, SocialRelationship.INCOMING_INVITE, state, PresenceStatus.OFFLINE, null, null, null, null,
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun notifiedInvitesAreAcknowledgedOnceAndOnlyWhenTheServerHoldsThem() = runBlocking {
        backend.inviteFrom("b")
        backend.acceptedBy("c")
        // The client gets its repository through this lambda; a lambda that returns null gives
        // error code -2, as the last assertion shows.
        val client = SocialApiClient { graphQl }
        val invite = entry("b", SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE)
        val accepted = entry("c", SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED)

        // A successful acknowledgement returns the same entries it was given as its data.
        assertEquals(listOf(invite), client.acknowledgeIncomingInvites(listOf(invite)).data)
        assertEquals(listOf(accepted), client.acknowledgeAcceptedInvites(listOf(accepted)).data)
        // Read already: the server refuses the list.
        val again = client.acknowledgeIncomingInvites(listOf(invite))
        // Sending b's acknowledgement a second time brings back the server's refusal as code -1
        // with the server's message.
        assertEquals(-1 to "no unread notification from b", again.error?.let { it.code to it.message })
        // Before the platform is up there is no repository.
        assertEquals(-2, SocialApiClient { null }.acknowledgeIncomingInvites(listOf(invite)).error?.code)
    }
}
