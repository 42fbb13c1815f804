package com.netflix.nfgsdk.internal.i

import app.agent.ResultCallback
import backend.StandInBackend
import backend.standInRepository
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.impl.NotificationsClientImpl
import com.netflix.games.messaging.impl.create
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.push.PushRevokeHandler
import com.netflix.mediaclient.service.user.UserAgent
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J38: the older messaging interface hands the game's token and events to the notifications client. */
@RunWith(RobolectricTestRunner::class)
class LegacyMessagingTest {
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
    private var platformCallback: ResultCallback? = null

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val platform = proxy<NetflixPlatform> { name, args ->
        if (name == "registerCallback") platformCallback = args!![0] as ResultCallback else throw UnsupportedOperationException(name)
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return condition()
    }

    @Test
    fun tokenAndEventsReachTheClientAndTheStoredTokenIsSentWhenThePlatformIsReady() {
        val messaging: NetflixMessaging =
            ParseError(platform, context, NotificationsClientImpl.create(context, { repository }, clLogger))
        messaging.onPushToken("fcm-token-7")
        assertTrue(waitFor { backend.pushRegistered("fcm-token-7") })

        // The server forgets the token; once the platform's user agent is ready the stored one is sent again.
        PushRevokeHandler("fcm-token-7", repository, object : PushRevokeHandler.Callback {
            override fun onSuccess() {}
            override fun onFailure(status: Status) {}
        }).revokePushConsent()
        assertTrue(waitFor { !backend.pushRegistered("fcm-token-7") })
        platformCallback!!.onUserAgentReady(proxy<UserAgent> { _, _ -> null })
        assertTrue(waitFor { backend.pushRegistered("fcm-token-7") })

        messaging.onMessagingEvent(NetflixMessaging.MessagingEventType.PushNotificationIgnored, """{"localTrackingGuid":"g-2"}""")
        assertTrue(waitFor { events.any { it is PushNotificationDismissed } })
    }
}
