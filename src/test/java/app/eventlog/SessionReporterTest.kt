/*
 * Checks that UncaughtExceptionReporter keeps a crash and that SessionReporter reports it as a
 * LastAppCrashed event exactly once. A capturing EventSender collects the envelopes Logger
 * flushes. crashes() turns them into crash records and empties the list, so each call sees only
 * what was logged since the previous one. The default handler and the sender are process-wide, so
 * restore() puts them back.
 */
package app.eventlog

import app.crashreport.ReporterSettings
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.discrete.LastAppCrashed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionReporterTest {
    /**
     * Read when the test instance is built, before the test swaps in its own handler, so restore()
     * can reinstate it.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val sent = ArrayList<LoggingEnvelope>()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        Logger.setEventSender(null)
    }

    private fun crashes(): List<String> {
        Logger.flush()
        val crashes = sent.flatMap { it.events }.filterIsInstance<LastAppCrashed>()
            .map { it.toJSONObject().getString("crashRecord") }
        sent.clear()
        return crashes
    }

    @Test
    fun aCrashIsKeptAndReportedOnceAtTheNextSessionStart() {
        val context = RuntimeEnvironment.getApplication()
        val handed = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> handed.add(error) }
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        // Flushes and discards anything logged before this point, so the count of 1 below counts
        // only the reported crash.
        crashes()

        UncaughtExceptionReporter.install(ReporterSettings(context))
        val crash = IllegalStateException("disk full")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        // Calling the current default handler must still pass the very same error object on to the
        // recording handler set above.
        assertSame(crash, handed.single())

        SessionReporter.startSession(context)
        val reported = crashes()
        assertEquals(1, reported.size)
        assertTrue(reported.single().contains("disk full"))

        // A second start must report nothing, so the kept crash is gone once it has been reported.
        SessionReporter.startSession(context)
        assertEquals(emptyList<String>(), crashes())
    }
}
