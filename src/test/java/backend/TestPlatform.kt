package backend

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.drm2.HeaderSource
import com.google.gson.Gson
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The client context the platform's agents are built over in tests: the test application, and the given SDK UI. */
fun testClientContext(ui: SdkUiApi? = null): PlatformClientContext = object : PlatformClientContext {
    override fun getAppId(): Int? = null
    override fun getContext(): Context = RuntimeEnvironment.getApplication()
    override fun getGson(): Gson = Gson()
    override fun getPackageName(): String = getContext().packageName
    override fun getStartTime(): Long = 0L
    override fun getUi() = ui
}

/** Runs [block] off the main thread, running the main looper's work until it has completed; its result. */
@Suppress("OPT_IN_USAGE")
fun <T> await(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.Default) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.getCompleted()
}

/** Starts an API call and runs the main looper, where its callback is delivered, until it answers (at most [timeoutMs]); its result. */
fun <T> awaitCallback(timeoutMs: Long = 20_000, start: (Callback<T>) -> Unit): NetflixResult<T> {
    var result: NetflixResult<T>? = null
    start { result = it }
    val deadline = System.currentTimeMillis() + timeoutMs
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result!!
}

/** Gives the active network the given capabilities (none: not connected), as the SDK's connectivity checks read them. */
fun setNetworkCapabilities(vararg capabilities: Int) {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { caps -> capabilities.forEach { shadowOf(caps).addCapability(it) } })
}

/** The first Compose view at or below this view (the screen's Compose content), or null. */
fun View.composeRoot(): ViewRootForTest? =
    this as? ViewRootForTest ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

/** This semantics node and every node below it. */
fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** Closes the screens a test opened and lets the SDK UI count as hidden again (its hide is a delayed post), as the next test expects. */
fun closeAndIdle(opened: List<ActivityController<*>>) {
    opened.forEach { it.pause().stop().destroy() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Runs the main looper until [done] holds (about 20 seconds at most, counted: the clock may be paused) and asserts it. */
fun idleUntil(done: () -> Boolean) {
    var rounds = 4_000
    while (!done() && rounds-- > 0) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    org.junit.Assert.assertTrue(done())
}

/** The handler Android's runtime gives each process (the JVM gives none), which the SDK's crash capture hands a crash on to. */
private val processDefaultHandler = Thread.UncaughtExceptionHandler { thread, error ->
    System.err.print("Exception in thread \"${thread.name}\" ")
    error.printStackTrace()
}

/** Points the SDK at [backend]: the graphql, appboot and logging endpoint preferences that HeaderSource reads. */
fun pointAt(backend: StandInBackend) {
    val context = RuntimeEnvironment.getApplication()
    PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
    PreferenceStore.put(context, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
    PreferenceStore.put(context, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
}

/**
 * Starts the platform as the SDK start does (the application kept first, then the one platform over
 * [clientContext]), its endpoints set to [backend], and waits for its status; the started platform.
 */
fun startPlatform(backend: StandInBackend, clientContext: PlatformClientContext = testClientContext()): NetflixPlatformImpl {
    val context = RuntimeEnvironment.getApplication()
    Thread.setDefaultUncaughtExceptionHandler(processDefaultHandler) // as a new process has it
    pointAt(backend)
    ApplicationHolder.initialize(context)
    val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(clientContext) as NetflixPlatformImpl
    platform.start()
    await { withTimeout(20_000) { platform.fetchStatus() } }
    return platform
}

/** The active network comes back validated, and the SDK's network callbacks hear it as Android tells them. */
fun networkBack() {
    setNetworkCapabilities(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val network = connectivity.activeNetwork!!
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
}
