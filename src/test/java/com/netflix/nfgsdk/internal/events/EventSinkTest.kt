package com.netflix.nfgsdk.internal.events

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventSinkTest {
    /** Stands in for the other app's provider: it keeps what it is given. */
    class ReceivingProvider : ContentProvider() {
        /**
         * Records each insert in order; the test reads it right after logEvent returns.
         */
        val received = mutableListOf<Pair<Uri, ContentValues>>()
        override fun onCreate() = true
        /**
         * Returns the uri it was given, so the insert looks successful to the caller.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = uri.also { received += it to values!! }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun gamePlayEventsAndOtherEventsReachTheirPathsAndAMissingProviderIsSwallowed() {
        val context = RuntimeEnvironment.getApplication()
        // Without a provider the insert fails inside logEvent and is only logged.
        EventSink.logEvent(context, "onPlayerTransfer", null)

        // Registers the provider under the authority logEvent targets. Only the two calls after
        // this are recorded.
        val provider = Robolectric.buildContentProvider(ReceivingProvider::class.java).create("${context.packageName}.provider").get()
        EventSink.logEvent(context, EventSink.EventMetric.GAME_PLAY_EVENT_START.metricName, "{\"level\":1}")
        EventSink.logEvent(context, "onPlayerTransfer", null)

        // The metric name of GAME_PLAY_EVENT_START routes to gamePlayEvents; onPlayerTransfer
        // routes to eventlog.
        assertEquals(listOf("gamePlayEvents", "eventlog"), provider.received.map { it.first.lastPathSegment })
        assertEquals("gamePlayEventStart", provider.received[0].second.getAsString("eventName"))
        assertEquals("{\"level\":1}", provider.received[0].second.getAsString("eventData"))
        // eventData is put even when the data passed in is null.
        assertEquals(true, provider.received[1].second.containsKey("eventData"))
    }
}
