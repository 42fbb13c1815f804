package app.drm2

import android.content.Context
import android.os.Looper
import app.drm.DrmErrorListener
import app.drm.DrmSessionRegistry
import app.esn.EsnBase
import com.google.gson.Gson
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import request.RequestConfig

@RunWith(RobolectricTestRunner::class)
class WidevineProvisionerTest {
    private val clientContext = object : PlatformClientContext {
        override fun getAppId(): Int? = null
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getGson(): Gson = Gson()
        override fun getPackageName(): String = getContext().packageName
        override fun getStartTime(): Long = 0L
        override fun getUi() = null
    }

    /** The DRM session is one per process; a platform an earlier test started in this sandbox holds it. */
    @Before
    fun newProcess() {
        DrmSessionRegistry.instance = null
    }

    /** Starts the provisioning agent as the platform does; the status the platform ends in. */
    private fun start(provisioner: WidevineProvisioner): Status {
        val platform = NetflixPlatformImpl(clientContext, listOf(provisioner), emptyList())
        val status = GlobalScope.async(Dispatchers.Default, CoroutineStart.DEFAULT) { platform.fetchStatus() }
        while (!status.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return status.getCompleted()
    }

    @Test
    @Config(shadows = [ShadowWidevineMediaDrm::class])
    fun onAProvisionedDeviceTheAgentBuildsTheEsnAndOpensTheDrmSession() {
        val provisioner = WidevineProvisioner(clientContext, emptyList(), DrmErrorListener(clientContext.getContext(), RequestConfig()), Dispatchers.IO)

        val status = start(provisioner)
        assertTrue(status.statusCode.name, status.isSucceeded)
        val esn = provisioner.getSession()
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
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        Logger.flush()
        Logger.setEventSender(null)
        val events = sent.single().toJSONObject().getJSONArray("events")
        val codes = (0 until events.length()).map { events.getJSONObject(it) }
            .filter { it.optString("errorType") == "drm" }
            .map { it.getJSONObject("errorDetails").getString("code") }
        assertTrue(codes.toString(), result.statusCode.value.toString() in codes)
    }
}
