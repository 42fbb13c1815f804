/*
 * Drives the access check against an in-process HTTP server that returns a canned ngpCheckAccess
 * answer. The user agent, profile and SDK screens are replaced by reflection proxies that record
 * what the checker does with them, and each proxy throws on any method it doesn't expect. One test
 * follows a granted check that stores and resends its tokens. Another follows a refusal that opens
 * the limit screen, then a signed-out user who is turned away before any request. A third starts
 * the session agent with a stored secret and scans the logs for it.
 */
package app.auth

import backend.testClientContext
import android.content.Context
import app.agent.AgentManager
import app.session.result.StatusError
import app.session.result.TokenRenewResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AuthCheckerTest {
    /**
     * This holds the body of every request the server received, in order, so tests can inspect
     * what each check sent by its index.
     */
    private val requests = mutableListOf<String>()
    /**
     * This raw JSON is placed as the value of data.ngpCheckAccess, and each test sets it before
     * checking.
     */
    private var answer = ""

    /** The access service: answers each NgpCheckAccess query with [answer]. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Each request is recorded and then answered with status 200 and the current answer,
        // whatever query it carries.
        createContext("/graphql") { exchange ->
            requests.add(exchange.requestBody.readBytes().decodeToString())
            val body = """{"data":{"ngpCheckAccess":$answer}}""".toByteArray()
            // The body's byte length is sent as the content length, so the client reads exactly
            // this body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response stream completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Port 0 above lets the OS choose a free port, which is read back here.
     */
    private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
    private val graphQl = object : repository {
        // Any exception a query response carries is rethrown, so a failed check surfaces to the
        // checker as a thrown error, not as an empty response.
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    /**
     * The proxy reads this on every isUserLoggedIn call, so flipping it changes the answer for
     * later checks.
     */
    private var loggedIn = true
    /**
     * This records each token passed to onGamerAccessTokenRenewed, in order.
     */
    private val renewedTokens = mutableListOf<String>()
    /**
     * Only getGamerAccessToken is answered, always with gamer-1, even after a renewal, so the
     * profile's token never changes.
     */
    private val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfile::class.java)) { _, method, _ ->
        if (method.name == "getGamerAccessToken") "gamer-1" else throw UnsupportedOperationException(method.name)
    } as UserProfile
    /**
     * Each method the checker may call is answered from the test's fields, and the void callback
     * returns null.
     */
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, args ->
        when (method.name) {
            "getAgentName" -> ""
            "isUserLoggedIn" -> loggedIn
            "getGraphQLRepository" -> graphQl
            "getCurrentProfile" -> profile
            "onGamerAccessTokenRenewed" -> { renewedTokens.add(args[0] as String); null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserAgent

    /** The SDK's screens: the flow the check opens, with its status. */
    private val shown = CompletableDeferred<Pair<String, Status>>()
    /**
     * Every SdkUiApi method records its name and its first argument as a Status. Only the first
     * call completes the deferred value; later calls are ignored.
     */
    private val screens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkUiApi::class.java)) { _, method, args ->
        shown.complete(method.name to args[0] as Status)
        null
    } as SdkUiApi

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Passing the screens proxy means any flow the checker opens lands in the shown value.
     */
    private val clientContext = testClientContext(screens)

    /**
     * The checker under test gets the proxy user agent, and its other collaborators are built on
     * the Robolectric application.
     */
    private val checker = AuthChecker(clientContext, userAgent, ActionHost(app), ConnectionStatus(app), PlayerAccessState(app))

    /**
     * Passing 0 stops the server without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * runBlocking gives the coroutine scope that the check and withTimeout need.
     */
    @Test
    fun grantedAccessStoresTheRenewedTokensAndSendsThemOnTheNextCheck() = runBlocking {
        // This granted answer carries NGPLimits with the NGP token ngp-1 and a renewed gamer
        // token, gamer-2.
        answer = """{"__typename":"NGPAccess","ngpTokenExpirationEpoch":null,
            "renewedAccessToken":{"token":"gamer-2"},"limits":{"__typename":"NGPLimits","ngpToken":"ngp-1"}}"""

        // The cast fails the test if the checker returns any other kind of result.
        val result = checker.checkAuth("request-1") as TokenRenewResult

        assertEquals("ngp-1", result.ngpToken)
        // The renewed gamer token is passed to the user agent exactly once.
        assertEquals(listOf("gamer-2"), renewedTokens)
        // The NGP token is stored in preferences, where a later check reads it back.
        assertEquals("ngp-1", PreferenceStore.getString(app, StringCipher.decrypt(""), null))
        // The first request carries the caller's request id and the profile's gamer token.
        assertTrue(requests[0].contains("\"requestId\":\"request-1\"") && requests[0].contains("\"accessToken\":\"gamer-1\""))
        checker.checkAuth("request-2")
        // The second check sends the NGP token stored by the first.
        assertTrue(requests[1].contains("\"ngpToken\":\"ngp-1\""))
    }

    @Test
    fun refusalsOpenTheirScreensAndASignedOutUserIsNotChecked() = runBlocking {
        // This refusal answer has no renewed token and carries a limits-exceeded error with its
        // reason and localized text.
        answer = """{"__typename":"NGPAccess","ngpTokenExpirationEpoch":null,"renewedAccessToken":null,
            "limits":{"__typename":"NGPLimitsExceededError","reason":"TOKENS_EXCEEDED","localizedString":{"value":"Too many devices"}}}"""
        // A refusal still comes back as a token-renew result, not as an error.
        assertTrue(checker.checkAuth("request-1") is TokenRenewResult)
        // The test waits up to five seconds for the screen to be opened.
        val (flow, status) = withTimeout(5_000) { shown.await() }
        assertEquals("completeOnGameLimitExceededFlow", flow)
        // The status carries the limit error code and the server's localized text as its message.
        assertEquals(StatusCode.NGP_LIMIT_ERROR, status.statusCode)
        assertEquals("Too many devices", status.message)

        // Once signed out, the checker must answer NOT_LOGGED_IN without sending anything, so the
        // request count stays at 1 from the refused check.
        loggedIn = false
        val refused = checker.checkAuth("request-2") as StatusError
        assertSame(StatusConstants.NOT_LOGGED_IN, refused.status)
        assertEquals(1, requests.size)
        // Neither the refusal nor the signed-out check left a token in preferences.
        assertNull(PreferenceStore.getString(app, StringCipher.decrypt(""), null))
    }

    @Test
    fun theSessionAgentStartsWithoutLoggingTheStoredUserTokenOrSessionKey() {
        // The preference is seeded with a marker value so that any log line containing it can be
        // detected.
        PreferenceStore.putString(app, StringCipher.decrypt(""), "stored-secret")
        val agent = SessionAgent(clientContext, emptyList())
        // The session agent finds the proxy user agent through this agent manager.
        agent.setServiceLocator(AgentManager(clientContext, listOf(userAgent)))
        agent.onInit()
        // The agent must make its tracker on init, and no Robolectric log entry may contain the
        // marker.
        assertTrue(agent.tracker != null && ShadowLog.getLogs().none { it.msg.contains("stored-secret") })
    }
}
