/*
 * Runs the access check built by DefaultAccessCheckFactory against the StandInBackend's GraphQL
 * endpoint. The surrounding platform objects are reflection proxies that answer only the methods
 * the check calls and throw for any other, so a new dependency shows up as a failure. Tests steer
 * the outcome through backend state (entitle, warn, suspend, stop), through gamerToken and through
 * the network capabilities set before each call. They then read the state, status and isOffline of
 * each AccessCheckResult.
 */
package com.netflix.games.player.access

import android.content.Context
import backend.StandInBackend
import backend.setNetworkCapabilities
import android.net.NetworkCapabilities
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.DefaultAccessCheckFactory
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.session.GamePlaySession
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The access check (the entitlement gate) decides from the server's answer, and offline from the last grant. */
@RunWith(RobolectricTestRunner::class)
class AccessCheckWorkflowTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = StandInBackend.start(0)
    /**
     * The profile proxy returns this token and onGamerAccessTokenRenewed overwrites it, so
     * renewals made by the check become visible. Setting it to null models a profile without a
     * token.
     */
    private var gamerToken: String? = "gamer-1"

    private val apollo = ApolloClient.Builder().serverUrl(backend.graphQlUrl()).build()
    private val graphQl = object : repository {
        // A query rethrows the response's exception, so a network failure reaches the check as a
        // thrown error. A mutation's response is returned as it is.
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    /**
     * Builds a dynamic proxy of interface T that routes every call to answer with the method name
     * and arguments, and returns answer's result. The reified T supplies the interface class.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Reads gamerToken on every call, so a later change to the field reaches later checks.
     */
    private val profile = proxy<UserProfile> { name, _ ->
        when (name) {
            "getGamerAccessToken" -> gamerToken
            "isProfilePinLocked" -> false
            else -> throw UnsupportedOperationException(name)
        }
    }

    /** A signed-in member whose account no other app signed out. */
    private val userAgent = proxy<UserAgent> { name, args ->
        when (name) {
            "getUserState" -> UserAgent.UserState.SignedIn
            "getUserType" -> UserType.MEMBER
            "getAccountGuid" -> "account-1"
            "performSharedLogoutCheck" -> false
            "shouldShowProfileGateOrMenu" -> false
            "getGraphQLRepository" -> graphQl
            "getCurrentProfile" -> profile
            "onGamerAccessTokenRenewed" -> { gamerToken = args!![0] as String; null }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * Builds a new access check for each call, with a fixed session id and request id, and blocks
     * until execute finishes. Across calls, differences come from the backend, gamerToken, the
     * network setting, and whatever the check keeps for an offline grant.
     */
    private fun check(): AccessCheckResult = runBlocking {
        DefaultAccessCheckFactory().create(
            proxy<PlatformClientContext> { name, _ -> if (name == "getContext") app else throw UnsupportedOperationException(name) },
            proxy<NetflixPlatform> { name, _ -> throw UnsupportedOperationException(name) },
            userAgent,
            DefaultClLogger(),
            LaunchFlags(),
            object : GamePlaySession { override val sessionId: String? = "session-1" },
            "request-1",
            SdkMetrics(),
        ).execute()
    }

    /**
     * Every test starts connected. Calling setNetworkCapabilities with no arguments is used below
     * as having no internet.
     */
    @Before
    fun connect() = setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    @After
    fun stop() = backend.stop()

    @Test
    fun aPlayerNoTestEntitledIsRefused() {
        val refused = check()
        assertEquals(AccessState.SHOW_COPY_LINK, refused.state)
        assertEquals(StatusCode.NGP_ACCESS_NEEDS_SIGNUP, refused.status.statusCode)

        // Without a gamer token, the check reports access lost rather than a sign-up refusal.
        gamerToken = null
        assertEquals(AccessState.PLAYER_ACCESS_LOST, check().state)
    }

    @Test
    fun anEntitledPlayerPlaysAndOfflineOnlyAfterAGrant() {
        // Offline with no earlier grant, the check has nothing to fall back on, so it errors while
        // flagged offline.
        setNetworkCapabilities()
        val neverGranted = check()
        assertEquals(AccessState.SHOW_ERROR, neverGranted.state)
        assertEquals(CommonStatus.NOT_LOGGED_IN, neverGranted.status)
        assertTrue(neverGranted.isOffline)

        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        backend.entitle("gamer-1")
        assertEquals(AccessState.PLAYER_ACCESS_OK, check().state)
        // The grant renewed the player's token; the entitlement follows the player to it.
        assertEquals("gamer-1.1", gamerToken)
        assertEquals(AccessState.PLAYER_ACCESS_OK, check().state)
        // After an online grant, losing the network still yields access, now flagged as offline.
        setNetworkCapabilities()
        val offline = check()
        assertEquals(AccessState.PLAYER_ACCESS_OK, offline.state)
        assertTrue(offline.isOffline)
    }

    /** A granted player whose access check fails on the network while connected plays on offline. */
    @Test
    fun aNetworkErrorWhileConnectedFallsBackToTheOfflineGrant() {
        backend.entitle("gamer-1")
        assertEquals(AccessState.PLAYER_ACCESS_OK, check().state)
        // The network capabilities still say connected, so the query fails from the stopped
        // backend rather than from the offline path.
        backend.stop()
        val fallback = check()
        assertEquals(AccessState.PLAYER_ACCESS_OK, fallback.state)
        assertTrue(fallback.isOffline)
    }

    /** The check answers a warned player with the warning to show, and a suspended one with the suspension. */
    @Test
    fun aWarnedOrSuspendedPlayerIsAnsweredWithTheModeration() {
        backend.entitle("gamer-1")
        // The player is entitled, yet the warning still turns the answer into moderation
        // enforcement.
        backend.warn("warning-7")
        val warned = check()
        assertEquals(AccessState.MODERATION_ENFORCEMENT, warned.state)
        assertEquals(StatusCode.NGP_ACCESS_PROFILE_WARNED, warned.status.statusCode)
        assertTrue((warned.moderationMessage as ModerationMessage.Warning).text!!.contains("warning-7"))

        // The suspension ends one hour from now, given in epoch seconds.
        backend.suspend("suspension-8", java.time.Instant.now().epochSecond + 3600)
        assertEquals(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED, check().status.statusCode)
    }
}
