package app.graphql

import android.content.Context
import android.os.Looper
import app.drm2.DrmProvisioner
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import app.session.request.NetworkCallback
import app.session.result.TokenRenewResult
import backend.StandInBackend
import com.google.gson.Gson
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformFactory
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class])
class GraphQLAgentTest {
    private val backend = StandInBackend.start(0)

    private val clientContext = object : PlatformClientContext {
        override fun getAppId(): Int? = null
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getGson(): Gson = Gson()
        override fun getPackageName(): String = getContext().packageName
        override fun getStartTime(): Long = 0L
        override fun getUi() = null
    }

    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result: Deferred<T> = GlobalScope.async(Dispatchers.Default) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anOperationTravelsAsAnMslMessageOfThisDeviceToTheBackendTheSettingsName() {
        val context = clientContext.getContext()
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(context, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        val platform = NetflixPlatformFactory.createNetflixPlatform(clientContext, DefaultClLogger())
        platform.start()
        // the user agent starts after the MSL agent and the network agent it sends through
        val userAgent = await {
            suspendCancellableCoroutine<UserAgent?> { cont ->
                platform.addAgentReadyListener(UserAgent::class.java, object : AgentReadyListener<UserAgent> {
                    override fun onReady(agent: UserAgent) = cont.resume(agent)
                    override fun onFailed() = cont.resume(null)
                })
            }
        }!!
        backend.entitle("gamer-1")
        val granted = await { NetworkCallback(userAgent, "r1", null, "gamer-1").execute() } as TokenRenewResult
        assertEquals("ngp-1", granted.ngpToken)
        val esn = (platform.services()!!.getService(DrmProvisioner::class.java) as DrmProvisioner).getSession().esnWithVersion
        assertTrue(backend.heardFrom(esn))
    }
}
