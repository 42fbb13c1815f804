package com.netflix.games.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.mediaclient.service.user.UserAgent
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J63: a headless command broadcast reaches its handler once the platform has started, and the handler answers. */
@RunWith(RobolectricTestRunner::class)
class HeadlessCommandsInitializerTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val calls = CopyOnWriteArrayList<String>()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val userAgent = proxy<UserAgent> { name -> calls += name; if (name == "logoutUser") StatusConstants.OK else null }

    private fun platform(started: Boolean) = proxy<NetflixPlatform> { name ->
        when (name) {
            "fetchStatus" -> if (started) StatusConstants.OK else StatusConstants.GENERIC_FAILURE
            "services" -> proxy<PlatformServices> { userAgent }
            else -> throw UnsupportedOperationException(name)
        }
    }

    private fun logoutAnswers(platform: NetflixPlatform): List<String?> {
        val answers = CopyOnWriteArrayList<String?>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { answers += intent.getStringExtra("requestId") }
        }, IntentFilter("com.netflixgames.HEADLESS_LOGOUT_COMPLETE"), Context.RECEIVER_EXPORTED)
        HeadlessCommandsInitializer(app, platform).initialize()
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_LOGOUT").putExtra("requestId", "r-1"))
        val deadline = System.currentTimeMillis() + 3_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answers
    }

    @Test
    fun logoutCommandLogsOutAndAnswersWithItsRequestId() {
        assertEquals(listOf("r-1"), logoutAnswers(platform(started = true)))
        assertEquals(listOf("logoutUser"), calls)
    }

    @Test
    fun noCommandRunsWhenThePlatformDidNotStart() {
        assertEquals(emptyList<String?>(), logoutAnswers(platform(started = false)))
        assertEquals(emptyList<String>(), calls)
    }
}
