/*
 * Registers and revokes a push token against the backend through PushConsentRegistrar and
 * PushRevokeHandler. Both requests share one repository built by standInRepository over the test's
 * backend. Each callback outcome becomes a string, "ok" or the status code name, so one assertion
 * compares it.
 */
package com.netflix.mediaclient.service.push

import backend.StandInBackend
import backend.standInRepository
import com.netflix.games.messaging.model.PushMetadata
import com.netflix.mediaclient.android.app.Status
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushConsentTest {
    private val backend = StandInBackend.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val repository = standInRepository(backend, context)

    @After
    fun stop() = backend.stop()

    /** Runs one request and answers "ok" or the failure's status code. */
    private fun outcome(start: (CompletableFuture<String>) -> Unit): String =
        CompletableFuture<String>().also(start).get(10, TimeUnit.SECONDS)

    private fun register(token: String) = outcome { done ->
        PushConsentRegistrar(token, context, repository, PushMetadata("5.0", true, true, false, true, false), object : PushConsentRegistrar.Callback {
            override fun onSuccess() { done.complete("ok") }
            override fun onFailure(status: Status) { done.complete(status.statusCode.name) }
        }).register()
    }

    private fun revoke(token: String) = outcome { done ->
        PushRevokeHandler(token, repository, object : PushRevokeHandler.Callback {
            override fun onSuccess() { done.complete("ok") }
            override fun onFailure(status: Status) { done.complete(status.statusCode.name) }
        }).revokePushConsent()
    }

    @Test
    fun pushTokenIsRegisteredThenItsConsentRevoked() {
        assertEquals("ok", register("fcm-token-1"))
        // The backend now holds the registered token.
        assertTrue(backend.pushRegistered("fcm-token-1"))

        // After a successful revoke the backend no longer holds the token.
        assertEquals("ok", revoke("fcm-token-1"))
        assertFalse(backend.pushRegistered("fcm-token-1"))
        // The server reports no success for a token it does not hold: the revoke fails.
        assertEquals("REQUEST_FAILED", revoke("fcm-token-1"))

        // With the backend stopped, registration fails as NETWORK_ERROR, unlike the REQUEST_FAILED
        // the server itself returns above.
        backend.stop()
        assertEquals("NETWORK_ERROR", register("fcm-token-2"))
    }
}
