package com.netflix.fcm

import backend.StandInBackend
import backend.await
import backend.standInRepository
import backend.testClientContext
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.games.ApplicationHolder
import com.netflix.games.GamesLogger
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.internal.NotificationRegisterer
import com.netflix.games.messaging.internal.PushRegistrationService
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.user.TestGraphQLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J37: with messaging easy mode on, the onboarding agent gets the game's push project and registers the device token. */
@RunWith(RobolectricTestRunner::class)
class MessagingOnboardingAgentTest {
    private val backend = StandInBackend.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val repository = standInRepository(backend, context)
    private val events = CopyOnWriteArrayList<DiscreteEvent>()
    private val clLogger = object : ClLogger {
        override fun logEvent(discreteEvent: DiscreteEvent) { events.add(discreteEvent) }
        override fun logError(exception: Throwable) {}
        override fun startSession(session: Session): Long? = null
        override fun endSession(sessionEnded: SessionEnded): Boolean = true
    }
    private val loggedIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        if (method.name == "isUserLoggedIn") true else null
    } as UserAgent

    @After
    fun stop() = backend.stop()

    @Test
    fun onboardingFetchesTheProjectAndRegistersTheDeviceTokenWithTheServer() {
        ApplicationHolder.initialize(context)
        PreferenceUtils.putString(context, "automation_ngpEnableMessagingEasyMode", "true")
        val clientContext = testClientContext()
        val agent = MessagingOnboardingAgent(clientContext, emptyList(), clLogger)
        val platform = NetflixPlatformImpl(clientContext, listOf(TestGraphQLAgent(clientContext, repository), agent), emptyList())
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })
        assertTrue(events.any { it is PushServiceInitialized })

        val settings = NotificationManagerImpl(context, GamesLogger())
        agent.listenForTokenChanges(
            loggedIn,
            NotificationRegisterer(PushRegistrationService(context, { repository }, settings), GamesLogger()),
            settings,
            emptyFlow(),
            emptyFlow(),
        )
        val token = await { agent.fetchToken() }!!
        val deadline = System.currentTimeMillis() + 20_000
        while (!backend.pushRegistered(token) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(backend.pushRegistered(token))
    }
}
