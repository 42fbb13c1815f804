package com.netflix.games.player.access

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.StatusConstants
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
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J07/J08: the access check (the entitlement gate) decides from the server's answer, and offline from the last grant. */
@RunWith(RobolectricTestRunner::class)
class AccessCheckWorkflowTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private var answer = ""
    private val logouts = mutableListOf<UserAgent.LogoutReason>()

    /** The access service's stand-in: answers each NgpCheckAccess query with [answer]. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            exchange.requestBody.readBytes()
            val body = """{"data":{"ngpCheckAccess":$answer}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
    private val graphQl = object : repository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val profile = proxy<UserProfile> { name, _ ->
        when (name) {
            "getGamerAccessToken" -> "gamer-1"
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
            "onGamerAccessTokenRenewed" -> null
            "requestNgpAccessLogout" -> { logouts.add(args!![0] as UserAgent.LogoutReason); StatusConstants.OK }
            else -> throw UnsupportedOperationException(name)
        }
    }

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

    @Before
    fun connect() = online(true)

    @After
    fun stop() = server.stop(0)

    @Test
    fun theServersRefusalsDenyAccessWithTheirScreens() {
        answer = """{"__typename":"NGPAccessDeniedError","action":"PROFILE_BANNED","localizedString":null,"player":null}"""
        val banned = check()
        assertEquals(AccessState.MODERATION_ENFORCEMENT, banned.state)
        assertEquals(StatusCode.NGP_ACCESS_PROFILE_BANNED, banned.status.statusCode)
        assertTrue(banned.moderationMessage is ModerationMessage.Ban)

        answer = """{"__typename":"NGPAccessDeniedError","action":"FORCE_LOGOUT","localizedString":null,"player":null}"""
        assertEquals(AccessState.PLAYER_ACCESS_LOST, check().state)
    }

    @Test
    fun aGrantLetsThePlayerPlayAndOfflineOnlyUntilItsOfflinePermissionExpires() {
        val now = System.currentTimeMillis() / 1000
        grant(expiry = now - 60)
        assertEquals(AccessState.PLAYER_ACCESS_OK, check().state)
        online(false)
        val expired = check()
        assertEquals(AccessState.SHOW_ERROR, expired.state)
        assertEquals(CommonStatus.NOT_LOGGED_IN, expired.status)
        assertTrue(expired.isOffline)

        online(true)
        grant(expiry = now + 3600)
        assertEquals(AccessState.PLAYER_ACCESS_OK, check().state)
        online(false)
        val offline = check()
        assertEquals(AccessState.PLAYER_ACCESS_OK, offline.state)
        assertTrue(offline.isOffline)
    }

    private fun grant(expiry: Long) {
        answer = """{"__typename":"NGPAccess","ngpTokenExpirationEpoch":$expiry,
            "renewedAccessToken":null,"limits":{"__typename":"NGPLimits","ngpToken":"ngp-1"}}"""
    }

    private fun online(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
