package com.netflix.games.development.environment

import android.net.NetworkCapabilities
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.awaitCallback
import backend.setNetworkCapabilities
import backend.startPlatform
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.NetflixResult
import com.netflix.games.internal.DependencyGraph
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The environment API. The platform is one per process, so this runs in a sandbox of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.games.development.environment"])
class EnvironmentApiTest {
    /**
     * It is incremented once per request and written into the answer, so the nth fetched
     * environment has id "env-n".
     */
    private var queries = 0
    /**
     * While this is true, the server returns a null player with an UNAVAILABLE error, which the
     * API reports as code -8.
     */
    private var unavailable = false

    /** The player service: the current player's environment, or an UNAVAILABLE error while it is down. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            exchange.requestBody.readBytes()
            queries++
            val body = if (unavailable) {
                """{"data":{"ngpCurrentPlayer":null},"errors":[{"message":"down","extensions":{"errorType":"UNAVAILABLE"}}]}"""
            } else {
                """{"data":{"ngpCurrentPlayer":{"id":"p$queries","testPlayer":true,
                "environment":{"environmentId":"env-$queries","environmentName":"staging","productionEnvironment":false}}}}"""
            }.toByteArray()
            // The declared length equals the body size, so the client reads exactly this body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Port 0 binds a free port, and the Apollo URL below reads it back from server.address.
        start()
    }

    /**
     * Stands in for the transport the agents hand out: Apollo over HTTP to the server above. Like the
     * repository's callers expect, a failed request throws its ApolloException.
     */
    private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
    /**
     * Queries rethrow the response's exception, so a stopped server reaches the API as a thrown
     * failure; mutations return the response unchanged.
     */
    private val graphQl = object : repository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    private var loggedIn = false
    private var listener: UserStatusListener? = null
    /**
     * The proxy answers only these three methods and throws on any other UserAgent call, so an
     * unexpected dependency fails the test. addListener captures the API's listener, so the test
     * can fire logout and profile change itself.
     */
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, args ->
        when (method.name) {
            "isUserLoggedIn" -> loggedIn
            "getGraphQLRepository" -> graphQl
            "addListener" -> { listener = args[0] as UserStatusListener; null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserAgent

    @After
    fun stop() = server.stop(0)

    /**
     * Turns the callback API into a blocking call: the callback completes the deferred, and
     * runBlocking waits for it.
     */
    private fun EnvironmentApi.fetch(): NetflixResult<Environment> = runBlocking {
        val result = CompletableDeferred<NetflixResult<Environment>>()
        getEnvironment { result.complete(it) }
        result.await()
    }

    @Test
    fun environmentIsFetchedOnceCachedUntilLogoutAndErrorsGiveTheirCodes() {
        val api = EnvironmentApiFactory.create(userAgent)
        // While logged out, the call gives -3 without any request, because queries stays 0.
        assertEquals(-3, api.fetch().error!!.code)
        assertEquals(0, queries)

        loggedIn = true
        assertEquals(Environment(true, "env-1", "staging", false), api.fetch().data)
        // The second fetch comes from the cache, so the count below is still 1.
        assertEquals("env-1", api.fetch().data!!.id)
        assertEquals(1, queries)

        // Logout clears the cache: the next fetch queries again and gets "env-2".
        listener!!.onLogout(UserAgent.LogoutReason.UserInitiated)
        assertEquals("env-2", api.fetch().data!!.id)

        // A profile change also forces a new query: with the server now failing, the result is the
        // -8 error instead of the cached "env-2".
        listener!!.onProfileChange(true)
        unavailable = true
        assertEquals(-8, api.fetch().error!!.code)
        // With the server stopped, the transport fails and throws, and the API maps that to -7.
        server.stop(0)
        assertEquals(-7, api.fetch().error!!.code)
    }

    @Test
    fun theSignedInPlayersEnvironmentComesFromTheBackendThroughTheGamesApi() {
        val backend = StandInBackend.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            backend.addAccount("ann@example.com", "secret")
            backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
            setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            startPlatform(backend, GameAppContext.getInstance(app))
            val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
            assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
            await { users.selectProfile("p-ann", null) }

            val environment = awaitCallback<Environment> { DependencyGraph(app).provideEnvironmentApi().getEnvironment(it) }.data!!
            assertEquals(Environment(true, "stand-in-" + backend.graphQlUrl().substringAfterLast(':').substringBefore('/'), "stand-in", false), environment)
        } finally {
            // The backend stops even when an assertion fails.
            backend.stop()
        }
    }
}
