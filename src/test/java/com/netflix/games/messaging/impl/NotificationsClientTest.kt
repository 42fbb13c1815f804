package com.netflix.games.messaging.impl

import backend.StandInBackend
import backend.standInRepository
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.push.PushRevokeHandler
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's push token reaches the server, is sent again when onboarding turns on, and events are logged. */
@RunWith(RobolectricTestRunner::class)
class NotificationsClientTest {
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
    /**
     * The same state object is handed to the client, so setEnabled here is seen by the client.
     */
    private val onboarding = OnboardingState()
    private val client = NotificationsClientImpl.create(context, { repository }, clLogger, onboarding)

    @After
    fun stop() = backend.stop()

    /**
     * Polls every 20 ms for up to 10,000 ms. It returns the condition's final value, so a
     * condition that turns true at the deadline still passes.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return condition()
    }

    @Test
    fun tokenIsRegisteredAndResentOnOnboardingAndEventsAreLogged() {
        client.registerNotificationToken("fcm-token-1")
        assertTrue(waitFor { backend.pushRegistered("fcm-token-1") })

        // The server forgets the token; turning onboarding on sends the stored one again.
        PushRevokeHandler("fcm-token-1", repository, object : PushRevokeHandler.Callback {
            override fun onSuccess() {}
            override fun onFailure(status: Status) {}
        }).revokePushConsent()
        assertTrue(waitFor { !backend.pushRegistered("fcm-token-1") })
        onboarding.setEnabled(true)
        // The client is expected to send the stored token again, without a new call to
        // registerNotificationToken.
        assertTrue(waitFor { backend.pushRegistered("fcm-token-1") })

        // The payload carries a local tracking guid, and the received event must reach the logger.
        client.handleNotificationEvent(NotificationEvent.RECEIVED, """{"localTrackingGuid":"g-1"}""")
        assertTrue(waitFor { events.any { it is PushNotificationReceived } })
    }
}
