/*
 * Checks that Logger gathers a session start, a discrete event and the session end, and hands them
 * to the installed EventSender as one envelope on flush. The test installs a recording sender,
 * opens a navigation session, logs an error, ends the session twice, flushes, and then reads the
 * envelope's JSON in event order. Afterwards it removes the sender again.
 */
package com.netflix.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.game.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun queuedEventsAndSessionsReachTheSenderInOneEnvelope() {
        val sent = ArrayList<LoggingEnvelope>()
        // Only sendEnvelope records. sendWithProfile does nothing, so the flush must go through
        // sendEnvelope for sent.single() to find an envelope.
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        val session = Logger.startSession(NavigationLevel(AppView.login, null))
        Logger.logEvent(ErrorOccurred(null, ErrorType.network, ErrorDetails("timeout", "-7", null, null, null), "gp1"))
        assertTrue(Logger.existExclusiveSession("NavigationLevel"))
        assertTrue(Logger.endSession(session))
        // A second end of the same id returns false, because the first end already closed it.
        assertFalse(Logger.endSession(session))
        Logger.flush()

        // single() fails on zero or several envelopes. The events are expected in call order: the
        // session start carrying the id (0), the error (1), the session end carrying the id (2).
        val events = sent.single().toJSONObject().getJSONArray("events")
        assertEquals(3, events.length())
        assertEquals(session, events.getJSONObject(0).getLong("sessionId"))
        assertEquals("network", events.getJSONObject(1).getString("errorType"))
        assertEquals("-7", events.getJSONObject(1).getJSONObject("errorDetails").getString("code"))
        assertEquals(session, events.getJSONObject(2).getLong("sessionId"))
        // Cleared so that later tests' events do not reach this test's list.
        Logger.setEventSender(null)
    }
}
