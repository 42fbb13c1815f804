/*
 * Runs the SSO token requests through an ApolloGraphQLRepository pointed at the backend's GraphQL
 * URL. The first test fetches a token and renews it, then renews the original token a second time,
 * which must be refused. The second test has the backend share a token for an account with one
 * profile, signs in with it, and then tries an unknown token.
 */
package com.netflix.mediaclient.service.user

import app.graphql3.ApolloGraphQLRepository
import backend.StandInBackend
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SSO token shared with the other games is made by the server and renewed once; a stale one is refused; a
 * token another app shared signs in to its account.
 */
@RunWith(RobolectricTestRunner::class)
class SsoTokenRequestsTest {
    private val backend = StandInBackend.start(0)

    /**
     * A field, so each test instance gets a client for its own backend; no dispatcher is given and
     * the default HTTP engine is used.
     */
    private val repository = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        override val endpoint = backend.graphQlUrl()
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)

    @After
    fun stop() = backend.stop()

    @Test
    fun aTokenIsMadeRenewedAndAStaleOneRefused() = runBlocking {
        // getToken is non-null only on success, so !! fails the test at once if the fetch did not
        // produce one.
        val token = SsoTokenFetcher(repository).fetchToken().getToken()!!
        val renewed = SsoTokenRenewal(repository, token).fetch()
        assertNotEquals(token, renewed.getToken())
        // The original token has already been renewed once, so renewing it again yields
        // RENEW_SSO_TOKEN_INVALID.
        assertEquals(StatusCode.RENEW_SSO_TOKEN_INVALID, SsoTokenRenewal(repository, token).fetch().getStatus().getStatusCode())
    }

    @Test
    fun anotherAppsTokenSignsInToItsAccountAndAnUnknownOneIsRefused() = runBlocking {
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        val shared = backend.shareSsoToken("ann@example.com")
        // The shared token signs in, and the account carries exactly the one profile added to the
        // backend.
        val signedIn = SsoLoginRequest(shared, "en", repository, DefaultClLogger()).signIn()
        assertEquals(StatusConstants.OK, signedIn.status)
        assertEquals(listOf("p-ann"), signedIn.account!!.profiles()!!.map { it.profileGuid })

        val refused = SsoLoginRequest("sso-unknown", "en", repository, DefaultClLogger()).signIn()
        // A token the backend never issued gives CONSUME_SSO_TOKEN_INVALID.
        assertEquals(StatusCode.CONSUME_SSO_TOKEN_INVALID, refused.status.statusCode)
    }
}
