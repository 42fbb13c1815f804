/*
 * Starts the platform with a GraphQL agent, a user agent and the SdkConfig agent against the
 * backend from StandInBackend, then checks the config values the agent exposes. start() stores the
 * GraphQL endpoint setting before the repository reads it. It builds the platform, waits for OK
 * and takes the config agent back out of the platform's services. The user agent delegates to a
 * proxy that only records listeners, so the first test can fire onLogin itself through
 * userListeners. The tests switch backend features on between refreshes, and stop the backend to
 * check that stored values survive a failed refresh and that defaults apply when nothing was ever
 * fetched.
 */
package com.netflix.mediaclient.service.config

import backend.await
import backend.testClientContext
import android.os.Build
import app.agent.BaseAgent
import app.drm2.HeaderSource
import app.graphql3.ApolloGraphQLRepository
import backend.StandInBackend
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.user.TestGraphQLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkConfigTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend; stop()
     * shuts it down after the test.
     */
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by start() and the Users agent, so every agent in the platform sees the same client
     * context.
     */
    private val clientContext = testClientContext()

    /**
     * Filled by the proxy when the config agent registers with the user agent; the first test
     * expects exactly one entry and calls it directly.
     */
    private val userListeners = mutableListOf<UserStatusListener>()

    /** The user agent as the config agent sees it: only its listeners are used. */
    private val listening = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, args ->
        if (method.name == "addListener") userListeners += args[0] as UserStatusListener
        else throw UnsupportedOperationException(method.name)
    } as UserAgent

    /**
     * Extends BaseAgent for the agent lifecycle and delegates UserAgent to the proxy. The
     * overridden members route to BaseAgent's implementation instead of the proxy. The proxy
     * throws for any method but addListener, and it would fail to cast the AgentReadyListener
     * overload's argument to UserStatusListener.
     */
    private inner class Users : BaseAgent(clientContext, emptyList()), UserAgent by listening {
        override val agentName = "user"
        override val isInitCalled get() = super.isInitCalled
        override val dependencies get() = super.dependencies
        override val isReady get() = super.isReady
        override val clientContext get() = super.clientContext
        override val graphQLRepository get() = super.graphQLRepository
        override fun addListener(listener: com.netflix.mediaclient.service.AgentReadyListener<in com.netflix.mediaclient.service.Agent>) = super.addListener(listener)
        override fun addDependencyResolved(agentName: String) = super.addDependencyResolved(agentName)
        /**
         * Reports OK at once so the platform's start can finish.
         */
        override fun onInit() = updateStatus(StatusConstants.OK)
    }

    /** The platform with its GraphQL agent on the endpoint the setting names, the user agent and the config agent. */
    private fun start(): SdkConfig {
        // Has to run before HeaderSource is built below, because the endpoint is read from this
        // stored setting.
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        val repository = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
            override val endpoint = HeaderSource(clientContext).url.toString()
            override val dispatcher: CoroutineDispatcher? = null
            override fun getHttpEngine() = DefaultHttpEngine()
        }), null)
        // Built here and passed into the platform, but start() returns whatever instance the
        // platform's services hold for SdkConfigAgent.
        val config = SdkConfig(clientContext, emptyList())
        val platform = NetflixPlatformImpl(clientContext, listOf(TestGraphQLAgent(clientContext, repository), Users(), config), emptyList())
        // Waiting for OK means the start-up fetch has already been made, which is why the first
        // test can count exactly one config request right after start().
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })
        return platform.services()!!.getService(SdkConfigAgent::class.java) as SdkConfig
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun configIsFetchedForThisDeviceAtStartAgainOnForegroundAndLoginAndAFailedRefreshKeepsTheStoredOne() {
        // Set before start, so the start-up fetch already carries the kids profile entitlement and
        // an active trial.
        backend.enableFeature("KIDS_PROFILE")
        backend.startTrial()
        val config = start()

        // One config request so far, and it names this device's Build.MODEL.
        assertEquals(Build.MODEL, backend.configRequests().single().getString("modelName"))
        assertTrue(config.isKidsProfileEnabled())
        assertFalse(config.isGuestModeAllowed())
        // With the kids profile entitled, the post-login destination is the profile gate; the
        // offline test gets NONE instead.
        assertSame(CompositeMetrics.PROFILE_GATE, config.postLoginDestination)
        assertSame(NGP_GameTrialStatus.ACTIVE, config.getGameTrialStatus())

        backend.enableFeature("GUEST")
        // A foreground refresh fetches again and picks up GUEST; it is awaited, so the check below
        // needs no polling.
        await { config.refreshConfig(LifecycleEvent.Foreground) }
        assertTrue(config.isGuestModeAllowed())

        backend.enableFeature("CLCS_LOGIN")
        // The login refresh is not awaited, so the loop below polls every 5 ms for up to 10
        // seconds before asserting.
        userListeners.single().onLogin()
        val deadline = System.currentTimeMillis() + 10_000
        while (!config.isClcsLoginEnabled() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        assertTrue(config.isClcsLoginEnabled())

        // With the backend stopped the refresh fails, and the values from the last successful
        // fetch stay in force.
        backend.stop()
        await { config.refreshConfig(LifecycleEvent.Foreground) }
        assertTrue(config.isKidsProfileEnabled() && config.isGuestModeAllowed())
    }

    @Test
    fun withTheBackendDownTheAgentStillStartsOnTheDefaults() {
        // Stopped before start, so the first fetch fails, yet start still expects OK and the
        // getters answer defaults: legacy gamer profile id supported, no kids profile, no
        // post-login destination.
        backend.stop()
        val offline = start()
        assertTrue(offline.supportsLegacyGamerProfileId())
        assertFalse(offline.isKidsProfileEnabled())
        assertSame(CompositeMetrics.NONE, offline.postLoginDestination)
    }
}
