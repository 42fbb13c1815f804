/*
 * Tests the foreground monitor that a platform instance exposes, driving Robolectric activities
 * through their lifecycles. The app is expected to stay foreground while any activity remains and
 * to turn background only when the last one goes. Each transition must reach a listener once, even
 * though the listener was registered twice. The flow test collects states eagerly so that every
 * emission made during the lifecycle calls is recorded.
 */
package com.netflix.mediaclient.android.app

import android.app.Activity
import backend.testClientContext
import com.netflix.mediaclient.service.NetflixPlatformImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStateMonitorImplTest {
    @Test
    fun thePlatformFollowsTheGameIntoTheForegroundAndBackOnce() {
        val platform = NetflixPlatformImpl(testClientContext(), emptyList(), emptyList())
        val monitor = platform.services()!!.appForegroundMonitor()
        val events = mutableListOf<String>()
        val listener = object : AppStateMonitor.LifecycleListener {
            override fun onForeground(appMonitor: AppStateMonitor) { events += "foreground" }
            override fun onBackground(appMonitor: AppStateMonitor) { events += "background" }
        }
        monitor.addLifecycleListener(listener)
        // The same listener is added twice, yet the final list must hold one foreground and one
        // background event.
        monitor.addLifecycleListener(listener)

        val game = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(monitor.isForeground())
        // getActivity reports the most recently set-up activity, the second one here.
        assertSame(second.get(), monitor.getActivity())

        second.pause().stop().destroy()
        assertTrue(monitor.isForeground())
        game.pause().stop().destroy()
        assertTrue(monitor.isBackground())
        assertEquals(listOf("foreground", "background"), events)
        platform.shutdown()
    }

    @Test
    fun theForegroundFlowFollowsTheGameIntoTheForegroundAndBack() {
        val platform = NetflixPlatformImpl(testClientContext(), emptyList(), emptyList())
        val monitor = platform.services()!!.appForegroundMonitor()
        val states = mutableListOf<Boolean>()
        // UNDISPATCHED on Unconfined starts collecting immediately on this thread, so no emission
        // from the activity calls below is missed.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            monitor.metricsFlow().collect { states += it }
        }
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        // After the cancel, the next activity's foreground change must not reach the list, which
        // leaves exactly true then false.
        job.cancel()
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(true, false), states)
        platform.shutdown()
    }
}
