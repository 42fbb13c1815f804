/*
 * Runs WidevineProvisioner inside a NetflixPlatformImpl and checks both outcomes of provisioning.
 * With the MediaDrm shadow installed, the platform succeeds, the session's drmId equals the
 * shadow's device id, its ESN carries the sanitized id, and the registry holds a DRM session.
 * Without the shadow, the platform fails and its status code appears among the drm error events
 * that Logger flushes.
 */
package app.drm2

import backend.await
import backend.testClientContext
import app.drm.DrmErrorListener
import app.drm.DrmSessionRegistry
import app.esn.EsnBase
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformImpl
import kotlinx.coroutines.Dispatchers
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.RequestConfig

@RunWith(RobolectricTestRunner::class)
class WidevineProvisionerTest {
    private val clientContext = testClientContext()

    /** The DRM session is one per process; a platform an earlier test started in this sandbox holds it. */
    @Before
    fun newProcess() {
        // Setting null lets this test's provisioning store its own session, which the first test
        // then checks through getInstance.
        DrmSessionRegistry.instance = null
    }

    /** Starts the provisioning agent as the platform does; the status the platform ends in. */
    private fun start(provisioner: WidevineProvisioner): Status {
        val platform = NetflixPlatformImpl(clientContext, listOf(provisioner), emptyList())
        // await blocks until fetchStatus yields, so the assertions below run only after the
        // platform has settled on a status.
        return await { platform.fetchStatus() }
    }

    @Test
    @Config(shadows = [ShadowWidevineMediaDrm::class])
    fun onAProvisionedDeviceTheAgentBuildsTheEsnAndOpensTheDrmSession() {
        val provisioner = WidevineProvisioner(clientContext, emptyList(), DrmErrorListener(clientContext.getContext(), RequestConfig()), Dispatchers.IO)

        val status = start(provisioner)
        assertTrue(status.statusCode.name, status.isSucceeded)
        val esn = provisioner.getSession()
        // drmId comes from the shadow's getPropertyString, which answers DEVICE_ID whatever
        // property name is asked for.
        assertEquals(ShadowWidevineMediaDrm.DEVICE_ID, esn.drmId)
        assertTrue(esn.esnWithVersion, esn.esnWithVersion.contains(EsnBase.sanitize(ShadowWidevineMediaDrm.DEVICE_ID)))
        assertNotNull(DrmSessionRegistry.getInstance())
    }

    @Test
    fun withoutWidevineTheProvisioningAgentFailsWithTheDrmStatus() {
        // Robolectric's framework has no Widevine CDM: the agent's own failure path runs
        val listener = DrmErrorListener(clientContext.getContext(), RequestConfig())
        val provisioner = WidevineProvisioner(clientContext, emptyList(), listener, Dispatchers.IO)
        val result = start(provisioner)

        assertFalse(provisioner.isReady)
        assertFalse(result.isSucceeded)
        // each failed step was reported to the DRM error listener as a drm error event
        val sent = ArrayList<LoggingEnvelope>()
        // The sender is installed only after the agent failed, so the events reported during start
        // must still be queued in Logger. flush hands them to this sender, and single() requires
        // them to arrive as exactly one envelope.
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        Logger.flush()
        // Clearing the sender stops later flushes from writing into this test's list.
        Logger.setEventSender(null)
        val events = sent.single().toJSONObject().getJSONArray("events")
        val codes = (0 until events.length()).map { events.getJSONObject(it) }
            .filter { it.optString("errorType") == "drm" }
            .map { it.getJSONObject("errorDetails").getString("code") }
        // The status code's numeric value, as text, must be one of the codes. For example, a value
        // of 5 needs some drm event whose errorDetails.code is "5".
        assertTrue(codes.toString(), result.statusCode.value.toString() in codes)
    }
}
