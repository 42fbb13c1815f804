/*
 * Checks that SharedDeepLink.parse returns null for an intent whose source is "other". It then
 * passes a VIEW intent carrying a shared UUID and the source "Samurai" through
 * DeepLinkHandler.handle, and reads the single envelope that Logger sends. The envelope's contexts
 * must hold the link with its source appended and the shared UUID.
 */
package com.netflix.nfgsdk.internal

import android.content.Intent
import android.net.Uri
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.NavigationLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    @Test
    fun sharedLinkFromTheStreamingAppIsLoggedWithItsSourceAndUuid() {
        assertNull(SharedDeepLink.parse(Intent().putExtra("sharedUuid", "u1").putExtra("source", "other")))
        val sent = ArrayList<LoggingEnvelope>()
        // Captures each envelope sent without a profile; profile sends are ignored, and the sender
        // is cleared at the end.
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        // handle runs before the session starts, yet its contexts must still appear in the
        // envelope flushed below.
        DeepLinkHandler.handle(
            Intent(Intent.ACTION_VIEW, Uri.parse("game://open?level=2"))
                .putExtra("sharedUuid", "u1").putExtra("source", "Samurai"))
        Logger.startSession(NavigationLevel(AppView.login, null))
        Logger.flush()

        // single() fails unless exactly one envelope was sent.
        val contexts = sent.single().toJSONObject().getJSONArray("contexts")
        val logged = (0 until contexts.length()).map { contexts.getJSONObject(it) }
        assertEquals("game://open?level=2&source=Samurai", logged.last { it.has("uri") }.getString("uri"))
        assertEquals("u1", logged.last { it.has("uuid") }.getString("uuid"))
        Logger.setEventSender(null)
    }
}
