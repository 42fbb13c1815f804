package com.netflix.games.messaging

import backend.StandInBackend
import backend.awaitCallback
import backend.standInRepository
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkEnd
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextEnd
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.games.GamesLogger
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.deeplinks.DeepLinkMetricsReporter
import com.netflix.mediaclient.StatusCode
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.internal.DeepLinksClientImpl
import com.netflix.games.messaging.internal.DeepLinksRepository
import com.netflix.mediaclient.service.user.UserAgent
import java.lang.reflect.Proxy
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    private val backend = StandInBackend.start(0)
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The proxy answers every interface call by its method name alone and ignores the arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The repository is built on first use; the DeepLinksRepository receives it only through a
     * provider lambda.
     */
    private val repository by lazy { standInRepository(backend, context) }

    /**
     * Setting this to null makes the calls that follow see no current profile.
     */
    private var profile: String? = "P1"
    private val userAgent = proxy<UserAgent> { if (it == "getCurrentProfileGuid") profile else null }
    private val ends = ArrayList<String>()
    private val clLogger = object : ClLogger {
        override fun logEvent(discreteEvent: DiscreteEvent) {
            // Only the two end events are recorded, as the string form of their resultCode.
            if (discreteEvent is CreateDeepLinkEnd || discreteEvent is GetDeepLinkContextEnd) ends.add(discreteEvent.toJSONObject().getString("resultCode"))
        }
        override fun logError(exception: Throwable) {}
        override fun startSession(session: Session): Long? = null
        override fun endSession(sessionEnded: SessionEnded): Boolean = true
    }
    private val api = DeepLinksClientImpl(DeepLinksRepository({ userAgent }, { repository }, DeepLinkMetricsReporter(clLogger)), GamesLogger())

    /** The deep-link uris of the sent envelopes (an envelope with another test's unwritable events is passed over). */
    private fun loggedUris(sent: List<LoggingEnvelope>): List<String> = sent.toList().flatMap { envelope ->
        val contexts = runCatching { envelope.toJSONObject() }.getOrNull()?.getJSONArray("contexts") ?: return@flatMap emptyList()
        (0 until contexts.length()).map { contexts.getJSONObject(it) }.filter { it.has("uri") }.map { it.getString("uri") }
    }

    @After
    fun stop() {
        backend.stop()
        // The capturing sender is removed, so it does not outlive this test.
        Logger.setEventSender(null)
    }

    @Test
    fun linkIsCreatedItsContextReadAndAReceivedLinkHandled() {
        // The payload is the bytes of "level=3", which the context read that follows must give
        // back.
        val url = awaitCallback<URL>(10_000) { api.createDeepLink(DeepLinkConfig("level=3".toByteArray()), it) }.data!!
        val read = awaitCallback<DeepLinkContext>(10_000) { api.getDeepLinkContext(url.toString(), it) }
        assertEquals("level=3", String(read.data!!.payload!!))

        // A link the server never made, and a call with no player: the errors the game is given.
        assertEquals(-9001, awaitCallback<DeepLinkContext>(10_000) { api.getDeepLinkContext("$url/9", it) }.error!!.code)
        profile = null
        assertEquals(-3, awaitCallback<URL>(10_000) { api.createDeepLink(DeepLinkConfig(null), it) }.error!!.code)
        // Each request's end is logged with its result.
        val ok = StatusCode.OK.value.toString()
        // The four ends follow the order of the four calls: create OK, read OK, read not found,
        // then create failed.
        assertEquals(listOf(ok, ok, "DEEP_LINK_CONTEXT_NOT_FOUND", "DEEP_LINK_GENERATION_ERROR"), ends)

        val sent = ArrayList<LoggingEnvelope>()
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        // The logged uri this test waits for is the handled one with processedByGame=true
        // appended.
        api.handleDeepLink("game://open?level=2", true)
        val expected = "game://open?level=2&processedByGame=true"
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass starts a session and flushes the logger so that queued events are sent, for up
        // to 10,000 ms.
        while (loggedUris(sent).none { it == expected } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            Logger.startSession(NavigationLevel(AppView.login, null))
            Logger.flush()
        }
        // The most recent uri logged must be the expected one.
        assertEquals(expected, loggedUris(sent).last())
    }
}
