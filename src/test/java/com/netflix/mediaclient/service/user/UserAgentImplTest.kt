/*
 * Tests UserAgentImpl end to end against an HttpServer on a loopback port. The server answers each
 * GraphQL operation by name with fixed JSON and records every operation name. The user agent runs
 * inside the platform next to minimal peer agents: a GraphQL agent over an Apollo client, a
 * message layer agent whose key store is a set, and event log, device and account agents with
 * fixed answers. run executes a suspend block on Dispatchers.Default while idling the main looper,
 * so work the agent posts there completes. The tests log in, switch profiles, refresh, log out,
 * step through signup and acknowledge warnings, checking the agent's state and the exact
 * operations the server saw.
 */
package com.netflix.mediaclient.service.user

import backend.testClientContext
import backend.setNetworkCapabilities
import android.net.NetworkCapabilities
import android.os.Looper
import app.account.AccountService
import app.account.AccountSessionState
import app.account.AccountStore
import app.agent.BaseAgent
import app.drm.WidevineSession
import app.esn.EsnGenerator
import app.msl.session.AppConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.apollographql.apollo.api.Optional
import com.sun.net.httpserver.HttpServer
import app.drm2.DrmProvisioner
import app.eventlog.ProfileStore
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.data.GamesDataStore
import com.netflix.games.player.profiles.CompositeMetricsFactory
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileEventHandler
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserAgentImplTest {
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private val operations: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * The account server: ngpLogin accepts one email and password and answers the account's two
     * profiles, ngpProfileSwitch hands a profile its gamer token (a locked profile only with its
     * PIN), ngpLogout succeeds; other operations get an error.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Each request body is parsed for operationName and variables; a request with no variables
        // object is treated as having empty ones.
        createContext("/graphql") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            val operation = request.getString("operationName").also { operations += it }
            val variables = request.optJSONObject("variables") ?: JSONObject()
            val body = when (operation) {
                "NgpLogin" -> {
                    val credentials = variables.getJSONObject("credentials")
                    // Only this exact login and password succeed. Anything else is a LoginFailure
                    // with INCORRECT_PASSWORD, which the test expects to surface as
                    // USER_SIGNIN_FAILURE_INCORRECT_PASSWORD.
                    if (credentials.getString("userLoginId") == "ann@example.com" && credentials.getString("password") == "secret") {
                        """{"data":{"ngpLogin":{"__typename":"LoginSuccess","account":${account("Kid")}}}}"""
                    } else {
                        """{"data":{"ngpLogin":{"__typename":"LoginFailure","cause":"INCORRECT_PASSWORD","message":{"value":"Wrong password"}}}}"""
                    }
                }
                "ProfileSwitch" -> {
                    val guid = variables.getString("profileGuid")
                    // Only p-kid needs PIN 1234; other profiles switch with any PIN. A success
                    // hands back token-<guid> and gamer-<guid>, e.g. token-p-kid and gamer-p-kid
                    // for the kid.
                    if (guid == "p-kid" && variables.optString("profileAccessPin") != "1234") {
                        """{"data":{"ngpProfileSwitch":{"__typename":"NGPProfileSwitchFailure","reason":"PROFILE_ACCESS_PIN_INCORRECT",
                        "localizedString":{"value":"Wrong PIN"}}}}"""
                    } else {
                        """{"data":{"ngpProfileSwitch":{"__typename":"NGPProfileSwitchSuccess","accessToken":{"token":"token-$guid"},
                        "ngpProfile":{"id":"gamer-$guid"},"ngpAuthenticatedUser":null}}}"""
                    }
                }
                "NgpPlayerAcknowledgeEnforcement" -> if (variables.getString("enforcementId") == "w1") {
                    """{"data":{"ngpPlayer_acknowledgeEnforcement":{"__typename":"NGPPlayer_AcknowledgeEnforcementSuccess","acknowledgedEnforcement":{"enforcementId":"w1"}}}}"""
                } else """{"data":{"ngpPlayer_acknowledgeEnforcement":{"__typename":"NGPPlayer_AcknowledgeEnforcementError","message":"no warning"}}}"""
                "SavePreferredLanguage" -> """{"data":{"ngpPlayer_savePreferredLanguage":{"__typename":"NGPPlayer_SavePreferredLanguageSuccess",
                    "preferredLanguageForGame":"${variables.getString("preferredLanguage")}"}}}"""
                "ResetPreferredLanguage" -> """{"data":{"ngpPlayer_resetPreferredLanguage":{"__typename":"NGPPlayer_ResetPreferredLanguageSuccess",
                    "preferredLanguageForGame":"en"}}}"""
                "NgpLogout" -> """{"data":{"ngpLogout":{"__typename":"NGPLogoutSuccess","message":"bye"}}}"""
                "RefreshAccount" -> """{"data":{"account":${account("Kiddo")}}}"""
                "NgpSignupRegistrationSubmit", "NgpSignupGuest2RegisteredGuest" -> {
                    // registered.add is false for an email seen before, so a second submission of
                    // the same email carries ACCOUNT_ALREADY_EXISTS. The flow key confirm:<email>
                    // is what the confirm step is later called with.
                    val email = variables.getJSONObject("fields").getString("email")
                    val field = if (operation == "NgpSignupRegistrationSubmit") "ngpSignupRegistrationSubmit" else "ngpNonRegisteredGuestToRegisteredGuest"
                    """{"data":{"$field":${flowState("confirm:$email", if (registered.add(email)) null else "ACCOUNT_ALREADY_EXISTS")}}}"""
                }
                "NgpSignupAccountConfirm" -> """{"data":{"ngpSignupAccountConfirm":${flowState("done", null).dropLast(1)},"account":${account("Kid")}}}}"""
                "NgpSignupCreateGuestAccount" -> """{"data":{"ngpSignupGuestAccount":${flowState("guest-1", null).dropLast(1)},"account":${account("Kid")}}}}"""
                "NgpSignupNavigateBack" -> {
                    // Echoes the flow key with -back appended; only the key "taken" also carries
                    // an error.
                    val flowKey = variables.getString("flowKey")
                    val error = if (flowKey == "taken") """{"reason":"ACCOUNT_ALREADY_EXISTS","alert":null}""" else "null"
                    """{"data":{"ngpSignupNavigateBack":{"__typename":"NGPSignupFlowState","flowKey":"$flowKey-back",
                    "mode":{"__typename":"NGPSignupFutureMode"},"error":$error}}}"""
                }
                else -> """{"errors":[{"message":"unknown operation"}]}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started during construction, so the server is listening before any agent sends a
        // request; stop() shuts it down after each test.
        start()
    }

    /**
     * Initialized after the server has started, and read by the handler only when a signup request
     * arrives, which is after construction has finished.
     */
    private val registered = mutableSetOf<String>()

    /**
     * A null error is templated as the JSON literal null; otherwise it becomes an error object
     * with that reason and no alert.
     */
    private fun flowState(flowKey: String, error: String?) = """{"__typename":"NGPSignupFlowState","flowKey":"$flowKey",
        "mode":{"__typename":"NGPSignupFutureMode"},"error":${error?.let { """{"reason":"$it","alert":null}""" }}}"""

    /**
     * Two profiles for account acct-1: the owner, unlocked, and p-kid, which is both kids and
     * PIN-locked.
     */
    private fun account(kidName: String) = """{"__typename":"Account","ownerGuid":"acct-1","isNonMember":false,
        "membershipStatus":"CURRENT_MEMBER","profiles":[${profile("p-ann", "Ann", owner = true, locked = false)},
        ${profile("p-kid", kidName, owner = false, locked = true)}]}"""

    /**
     * locked sets both isKids and isPinLocked. userId is u-<guid>, the id the profiles API later
     * hands to the game.
     */
    private fun profile(guid: String, name: String, owner: Boolean, locked: Boolean) =
        """{"__typename":"Profile","guid":"$guid","userId":"u-$guid","name":"$name","isAccountOwner":$owner,"isKids":$locked,
        "isPinLocked":$locked,"primaryLanguage":"en","icon":null,"publicIdentity":null,"publicIdentityConfiguration":null,"ngpPlayer":null}"""

    private val clientContext = testClientContext()

    /** The agents the user agent looks up, in the smallest forms its calls need. */
    private open inner class Peer : BaseAgent(clientContext, emptyList()) {
        override val agentName = ""
        override fun onInit() = updateStatus(StatusConstants.OK)
    }

    /**
     * Built from the port the server was given, so requests reach this test's server.
     */
    private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
    /**
     * Any exception on a response is thrown, so transport errors reach the agent as failures
     * rather than as empty data; label, tag, the pipeline and retryable are not used.
     */
    private val graphQl = object : repository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute().also { response -> response.exception?.let { throw it } }
    }

    /**
     * hasKey answers from the set; rekeyEntry adds a profile and clearStore empties it. The tests
     * read the key state through hasKey.
     */
    private inner class Msl : Peer(), AppConfig {
        val userIdTokens: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
        override fun hasKey(profileGuid: String?) = profileGuid in userIdTokens
        override fun rekeyEntry(profileGuid: String) { userIdTokens += profileGuid }
        override fun clearStore() = userIdTokens.clear()
    }

    private inner class EventLog : Peer(), ProfileStore {
        override fun flushLogs() = Unit
    }

    private inner class Device : Peer(), DrmProvisioner {
        /**
         * Builds an EsnGenerator from fixed bytes and a session with a fixed device id, then
         * copies esnValue into esnWithVersion.
         */
        override fun getSession() =
            EsnGenerator(ByteArray(16) { it.toByte() }, 1, WidevineSession().apply { deviceId = "device-1"; deviceKey = ByteArray(16) })
                .apply { esnWithVersion = esnValue }
    }

    /**
     * Every account store query answers null. The navigation manager always asks for the profile
     * gate and never forces it.
     */
    private inner class Account : Peer(), AccountService, AccountSessionState {
        override val accountStore = lazy {
            object : AccountStore {
                override fun currentConfig() = object : AccountStore.Config {
                    override fun authFlags(): AccountStore.AuthFlags? = null
                }
                override fun getState() = object : AccountStore.State {
                    override val isLoggedIn = null
                }
                override fun getSsoState() = object : AccountStore.SsoState {
                    override fun getSsoTokenResult() = null
                }
            }
        }
        override val navigationManager = lazy {
            object : PostLoginNavigationManager {
                override fun shouldShowDiscoveryHome() = false
                override fun shouldShowProfileGate() = true
                override fun markNavigationHandled() = Unit
                override fun isPendingForceShowProfileGate() = false
                override fun clearPendingForceShowProfileGate() = Unit
            }
        }
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Runs the block on Dispatchers.Default and, until it completes, idles the main looper every 5
     * ms so callbacks the agent posts there run. The last idle delivers anything posted as the
     * block finished.
     */
    private fun <T> run(block: suspend () -> T): T {
        val result: Deferred<T> = GlobalScope.async(Dispatchers.Default, CoroutineStart.DEFAULT) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /**
     * One instance per test, shared by the platform and the assertions on key state.
     */
    private val msl = Msl()
    private lateinit var platform: NetflixPlatformImpl

    /**
     * TestGraphQLAgent hands the platform the HTTP-backed repository; the start is awaited to OK
     * before the agent is returned.
     */
    private fun startUserAgent(): UserAgentImpl {
        val userAgent = UserAgentImpl(clientContext, emptyList())
        platform = NetflixPlatformImpl(clientContext, listOf(TestGraphQLAgent(clientContext, graphQl), msl, EventLog(), Device(), Account(), userAgent), emptyList())
        assertSame(StatusConstants.OK, run { platform.fetchStatus() })
        return userAgent
    }

    @Test
    fun logsInSelectsAProfileAndLogsOutAgainstTheServer() {
        val userAgent = startUserAgent()
        val events = mutableListOf<String>()
        userAgent.addListener(object : UserStatusListener {
            override fun onLogin() { events += "login" }
            override fun onLogout(logoutReason: UserAgent.LogoutReason?) { events += "logout $logoutReason" }
        })
        assertFalse(userAgent.isUserLoggedIn)

        // Wrong password: refused with the mapped status, and the user stays logged out.
        val refused = run { userAgent.loginUser(LoginParams.NativeLoginParams("ann@example.com", "wrong")) }
        assertEquals(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD, refused.status.statusCode)
        assertFalse(userAgent.isUserLoggedIn)

        // A good login picks the owner profile, lists both profiles and leaves the user having to
        // choose a profile; the key store now has the owner.
        val login = run { userAgent.loginUser(LoginParams.NativeLoginParams("ann@example.com", "secret")) }
        assertTrue(login.status.isSucceeded)
        assertEquals("p-ann", login.profileId)
        assertEquals(listOf("p-ann", "p-kid"), userAgent.getAllProfiles().map { it.profileGuid })
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, userAgent.userState)
        assertEquals("acct-1", userAgent.getAccountGuid())
        assertTrue(msl.hasKey("p-ann"))

        // Before the internet capability is set, the switch fails with NO_ACCESS_TOKEN and sends
        // no ProfileSwitch, as the operation list at the end shows.
        val offline = run { userAgent.selectProfile("p-kid", "1234") }
        assertEquals(StatusConstants.NO_ACCESS_TOKEN, offline.status)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val wrongPin = run { userAgent.selectProfile("p-kid", "0000") }
        assertEquals(StatusCode.PROFILE_ACCESS_PIN_INCORRECT, wrongPin.status.statusCode)
        // The right PIN switches to the kid, whose gamer profile id comes from the server, and the
        // user is fully signed in.
        val kid = run { userAgent.selectProfile("p-kid", "1234") }
        assertTrue(kid.status.isSucceeded)
        assertEquals("p-kid", userAgent.getCurrentProfileGuid())
        assertEquals("gamer-p-kid", userAgent.getCurrentProfile()!!.gamerProfileId)
        assertEquals(UserAgent.UserState.SignedIn, userAgent.userState)
        // A refresh loads the account again: the kid's name becomes Kiddo and the access token
        // from the switch is kept.
        val refreshed = run { userAgent.refreshProfiles() }
        assertEquals(StatusCode.OK, refreshed.statusCode)
        assertEquals("Kiddo", userAgent.getCurrentProfile()!!.profileName)
        assertEquals("token-p-kid", userAgent.getCurrentProfile()!!.gamerAccessToken)

        // Logout clears the current profile and the stored keys, and tells listeners with the
        // reason UserInitiated.
        assertTrue(run { userAgent.logoutUser() }.isSucceeded)
        assertEquals(UserAgent.UserState.NotSignedIn, userAgent.userState)
        assertNull(userAgent.getCurrentProfile())
        assertFalse(msl.hasKey("p-ann"))
        assertEquals(listOf("login", "logout UserInitiated"), events)
        // NgpLoginConfiguration requests are filtered out; the remaining operations must match
        // this list in order.
        assertEquals(listOf("NgpLogin", "NgpLogin", "NgpLogin", "NgpCreateSSOToken", "ProfileSwitch", "ProfileSwitch", "RefreshAccount", "NgpLogout"), operations.filter { it != "NgpLoginConfiguration" })
    }

    @Test
    fun theProfilesApiGivesTheSignedInPlayersAndTellsTheGameOfAProfileSwitch() {
        val userAgent = startUserAgent()
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The game's config hands out the legacy gamer profile id but not the legacy token.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkConfigAgent::class.java)) { _, method, _ ->
            method.name == "supportsLegacyGamerProfileId"
        } as SdkConfigAgent
        val profiles = CompositeMetricsFactory.create(platform, userAgent, ProfileCacheAgent(), config, DefaultClLogger(), GamesDataStore())
        // No profile is selected yet, so the current profile comes back as an error with code -1.
        assertEquals(-1, profiles.getCurrentProfile().error!!.code)
        val switches = mutableListOf<Profile>()
        profiles.registerEventHandler(object : ProfileEventHandler {
            override fun onProfileUpdated(currentProfile: Profile) { switches += currentProfile }
        })

        run { userAgent.loginUser(LoginParams.NativeLoginParams("ann@example.com", "secret")) }
        assertTrue(run { userAgent.selectProfile("p-kid", "1234") }.status.isSucceeded)
        // Idles once more so the profile-updated event posted to the main looper has been
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one update, carrying the profile's userId rather than its guid.
        assertEquals(listOf(Profile("u-p-kid", null)), switches)
        val current = profiles.getCurrentProfile().data!!
        assertEquals("u-p-kid", current.profileId)
        assertEquals("gamer-p-kid", current.getLegacyGamerProfileId().data)
        // The legacy token is refused with code -9, matching the config that answers false for it.
        assertEquals(-9, current.getLegacyGamerAccessToken().error!!.code)
        // Duplicate ids collapse into one map entry; an id that matches no profile gets failure
        // -1.
        val players = run { suspendCoroutine { done -> profiles.getProfiles(listOf("u-p-ann", "nobody", "u-p-ann")) { done.resume(it) } } }
        assertEquals(mapOf("u-p-ann" to ProfileResults.success(Profile("u-p-ann", null)), "nobody" to ProfileResults.failure(-1)), players.data)
        // The preferred language is saved on the server; once reset, the game's default is in force.
        assertEquals("fr", run { suspendCoroutine { done -> profiles.setPreferredLanguage("fr") { done.resume(it) } } }.data)
        // The saved language also updates the current profile held by the user agent.
        assertEquals("fr", userAgent.getCurrentProfile()!!.gamePreferredLanguage)
        assertEquals("en", run { suspendCoroutine { done -> profiles.resetPreferredLanguage { done.resume(it) } } }.data)
        assertEquals("en", userAgent.getCurrentProfile()!!.gamePreferredLanguage)
    }

    @Test
    fun aSignupStepGivesTheServersFlowStateFailingWhenItCarriesAnError() {
        val userAgent = startUserAgent()
        val results = mutableListOf<String>()
        val callback = object : UserAgent.NgpSignupStepCallback {
            override fun onSuccess(flowState: SignupFlowState) { results += "ok ${flowState.flowKey}" }
            override fun onFail(status: Status, flowState: SignupFlowState) { results += "fail ${flowState.flowKey} ${flowState.error?.reason}" }
        }
        // Both calls start before any wait, and results may come back in either order, so they are
        // compared as a set.
        userAgent.signupNavigateBack("fk-1", "en", callback)
        userAgent.signupNavigateBack("taken", "en", callback)
        // delay lets the loop suspend inside run while the main looper keeps being idled.
        run { while (results.size < 2) kotlinx.coroutines.delay(5) }
        assertEquals(setOf("ok fk-1-back", "fail taken-back ACCOUNT_ALREADY_EXISTS"), results.toSet())
    }

    /** A sign-in after a logout the message layer asked for can itself be logged out. */
    @Test
    fun aSignInAfterAnMslLogoutCanBeLoggedOut() {
        val userAgent = startUserAgent()
        run { userAgent.loginUser(LoginParams.NativeLoginParams("ann@example.com", "secret")) }
        // The logout requested by the message layer leaves the user logged out before the guest
        // sign-in.
        userAgent.requestMslLogout()
        assertFalse(userAgent.isUserLoggedIn)
        val results = Collections.synchronizedList(mutableListOf<String>())
        userAgent.signupCreateGuestAccount(object : UserAgent.NgpSignupStepCallback {
            override fun onSuccess(flowState: SignupFlowState) { results += "ok" }
            override fun onFail(status: Status, flowState: SignupFlowState) { results += "fail" }
        })
        run { while (results.isEmpty()) kotlinx.coroutines.delay(5) }
        // The guest account signs the user in again, and that session can then be logged out.
        assertTrue(userAgent.isUserLoggedIn)
        assertTrue(run { userAgent.logoutUser() }.isSucceeded)
        assertFalse(userAgent.isUserLoggedIn)
    }

    /** The moderation screen's acknowledgement of a warning reaches the server; a refusal gives its message. */
    @Test
    fun aWarningIsAcknowledgedToTheServer() {
        val userAgent = startUserAgent()
        // data carries the acknowledged id; for w2 the error carries the server's message instead.
        assertEquals("w1", run { userAgent.acknowledgeModerationWarningForCurrentProfile("w1") }.data)
        assertEquals("no warning", run { userAgent.acknowledgeModerationWarningForCurrentProfile("w2") }.error?.message)
    }

    /** Registration, its confirmation and the guest account steps reach the server and hand on its flow state. */
    @Test
    fun theSignupStepsGiveTheServersFlowStates() {
        val userAgent = startUserAgent()
        val results = Collections.synchronizedList(mutableListOf<String>())
        val callback = object : UserAgent.NgpSignupStepCallback {
            override fun onSuccess(flowState: SignupFlowState) { results += "ok ${flowState.flowKey}" }
            override fun onFail(status: Status, flowState: SignupFlowState) { results += "fail ${flowState.error?.reason}" }
        }
        val fields = NGPSignupRegistrationInputFields(Optional.present("bo@example.com"), Optional.present("pw"))
        // Waits for this result so the email is already registered before the guest conversion
        // below submits it again, which then fails with ACCOUNT_ALREADY_EXISTS.
        userAgent.signupRegistrationSubmit("fk", fields, callback)
        run { while (results.size < 1) kotlinx.coroutines.delay(5) }
        // The next three run concurrently; the set comparison below ignores their order.
        userAgent.signupAccountConfirm("confirm:bo@example.com", NGPSignupAccountConfirmInputFields(), callback)
        userAgent.signupCreateGuestAccount(callback)
        userAgent.signupGuest2RegisteredGuest("guest-1", fields, callback)
        run { while (results.size < 4) kotlinx.coroutines.delay(5) }
        assertEquals(setOf("ok confirm:bo@example.com", "ok done", "ok guest-1", "fail ACCOUNT_ALREADY_EXISTS"), results.toSet())
    }
}
