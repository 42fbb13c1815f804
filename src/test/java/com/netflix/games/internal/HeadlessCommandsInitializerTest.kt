package com.netflix.games.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.idleUntil
import backend.setNetworkCapabilities
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import kotlinx.coroutines.flow.first
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A headless command broadcast reaches its handler once the platform has started, and the handler answers. */
@RunWith(RobolectricTestRunner::class)
class HeadlessCommandsInitializerTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val calls = CopyOnWriteArrayList<String>()

    /**
     * The proxy answers every interface call by its method name alone and ignores the arguments;
     * calls to Object methods go through the same answer function.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Records the name of every call; logoutUser returns OK, and every other method returns null.
     */
    private val userAgent = proxy<UserAgent> { name -> calls += name; if (name == "logoutUser") StatusConstants.OK else null }

    /**
     * fetchStatus reports OK or GENERIC_FAILURE according to the flag, and every method of the
     * services proxy returns the user agent. Any other call on the platform throws, so the test
     * fails if the initializer uses anything else.
     */
    private fun platform(started: Boolean) = proxy<NetflixPlatform> { name ->
        when (name) {
            "fetchStatus" -> if (started) StatusConstants.OK else StatusConstants.GENERIC_FAILURE
            "services" -> proxy<PlatformServices> { userAgent }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * Returns the request ids of the logout completion broadcasts that arrive within 3,000 ms.
     */
    private fun logoutAnswers(platform: NetflixPlatform): List<String?> {
        val answers = CopyOnWriteArrayList<String?>()
        // The receiver is registered before the initializer runs and before the command is sent,
        // so no answer can be missed.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { answers += intent.getStringExtra("requestId") }
        }, IntentFilter("com.netflixgames.HEADLESS_LOGOUT_COMPLETE"), Context.RECEIVER_EXPORTED)
        HeadlessCommandsInitializer(app, platform).initialize()
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_LOGOUT").putExtra("requestId", "r-1"))
        val deadline = System.currentTimeMillis() + 3_000
        // Each pass idles the main looper so queued receivers run, then sleeps 20 ms; the loop
        // stops at the first answer or at the deadline.
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answers
    }

    @Test
    fun logoutCommandLogsOutAndAnswersWithItsRequestId() {
        assertEquals(listOf("r-1"), logoutAnswers(platform(started = true)))
        // Exactly one call reached the user agent, and it was logoutUser.
        assertEquals(listOf("logoutUser"), calls)
    }

    @Test
    fun noCommandRunsWhenThePlatformDidNotStart() {
        // A platform that did not start gives no answer within the 3-second window and makes no
        // call on the user agent.
        assertEquals(emptyList<String?>(), logoutAnswers(platform(started = false)))
        assertEquals(emptyList<String>(), calls)
    }

    /**
     * Through the SDK's own start against the stand-in: a headless login, then the profile switch it
     * goes on to, both answer success with the player (the platform is one per process, so this runs
     * in a sandbox of its own).
     */
    @Test
    @Config(
        shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
        instrumentedPackages = ["net.zetetic.database.sqlcipher", "com.netflix.games.internal.c"],
    )
    fun headlessLoginAndProfileSwitchAnswerSuccessWithThePlayer() {
        val backend = StandInBackend.start(0)
        try {
            ShadowSupportOpenHelperFactory.plainDatabases()
            backend.addAccount("ann@example.com", "secret")
            backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
            PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
            PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
            PreferenceStore.put(app, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
            // The network is marked as having internet access and as validated.
            setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            SdkBootstrap.initialize(app)
            val platform = NetflixPlatformProvider.getNetflixPlatform()!!
            // Waits for the platform's start status before its services are used.
            await { platform.fetchStatus() }
            // The stand-in entitles the profile the player switches to, before the SDK checks it.
            val userAgent = platform.services()!!.getService(UserAgent::class.java)!!
            userAgent.addListener(object : UserStatusListener {
                override fun onUserProfileChanged() {
                    userAgent.getCurrentProfile()?.gamerAccessToken?.let(backend::entitle)
                }
            })
            val answers = CopyOnWriteArrayList<Intent>()
            // There is one receiver for each completion action, and both add to the same list.
            for (action in listOf("com.netflixgames.HEADLESS_LOGIN_COMPLETE", "com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE")) {
                app.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) { answers += intent }
                }, IntentFilter(action), Context.RECEIVER_EXPORTED)
            }
            app.sendBroadcast(Intent("com.netflixgames.HEADLESS_LOGIN").putExtra("requestId", "login-1")
                .putExtra("email", "ann@example.com").putExtra("password", "secret"))
            // The login's own access check has run, so the access service follows the user agent.
            val access = (NetflixGames.getInstance().accessApi as AccessClientImpl).service
            // The loop waits until the first emitted access result is no longer NOT_READY, and
            // only then is the profile switch sent.
            idleUntil { await { access.accessResults.first() }.state != AccessState.NOT_READY }
            app.sendBroadcast(Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH").putExtra("requestId", "switch-1").putExtra("profileGuid", "p-ann"))
            // Waits until both the login answer and the switch answer have arrived, whatever their
            // order.
            idleUntil { answers.size == 2 }
            // sortedBy on a boolean puts false before true, so the switch answer comes first and
            // the login answer second, in whatever order they arrived.
            val (switched, login) = answers.sortedBy { it.getStringExtra("requestId") == "login-1" }
            assertEquals(listOf(true, "switch-1"), listOf(switched.getBooleanExtra("success", false), switched.getStringExtra("requestId")))
            // The login answer is expected to carry "u-p-ann" as the ucid for profile "p-ann".
            assertEquals(listOf(true, "u-p-ann"), listOf(login.getBooleanExtra("success", false), login.getStringExtra("ucid")))
        } finally {
            // The backend is stopped even when an assertion fails.
            backend.stop()
        }
    }
}
