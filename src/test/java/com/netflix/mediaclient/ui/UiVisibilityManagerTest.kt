/*
 * Checks that the shared UiVisibilityManager reports visible when the first SDK screen opens,
 * reports nothing when one screen closes and another opens straight after, and reports hidden only
 * once the last screen has closed and the main looper has run on.
 */
package com.netflix.mediaclient.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiVisibilityManagerTest {
    /**
     * A screen is simulated by a fresh ViewModelStore holding a VisibilityCounterViewModel;
     * clearing that store clears the view model, which the test treats as the screen closing.
     */
    private fun openSdkScreen(): ViewModelStore = ViewModelStore().also {
        ViewModelProvider(it, ViewModelProvider.NewInstanceFactory())[VisibilityCounterViewModel::class.java]
    }

    @Test
    fun sdkUiVisibilityFollowsItsScreensAndIgnoresAQuickSwitchBetweenThem() {
        val seen = mutableListOf<Boolean>()
        val listener = object : UiVisibilityManager.UiVisibilityListener {
            override fun onNetflixUiVisibilityChange(isVisible: Boolean) {
                seen.add(isVisible)
            }
        }
        UiVisibilityManager.registerUiVisibilityChangeListener(listener)
        try {
            val first = openSdkScreen()
            assertEquals(listOf(true), seen)

            first.clear()
            val second = openSdkScreen()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(listOf(true), seen)

            second.clear()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(listOf(true, false), seen)
        } finally {
            // The manager is shared across tests, so the listener is removed even when an
            // assertion fails.
            UiVisibilityManager.removeUiVisibilityChangeListener(listener)
        }
    }
}
