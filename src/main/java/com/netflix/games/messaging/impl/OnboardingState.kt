package com.netflix.games.messaging.impl

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether messaging onboarding is on; each change reaches the registered listeners. It starts off:
 * the onboarding agent (com.netflix.fcm) turns it on once the device can take push messages.
 */
internal class OnboardingState : NotificationsClientImpl.OnboardingController {
    private val listeners = CopyOnWriteArrayList<NotificationsClientImpl.OnboardingController.OnboardingListener>()

    override fun registerListener(listener: NotificationsClientImpl.OnboardingController.OnboardingListener) {
        listeners.add(listener)
    }

    fun setEnabled(enabled: Boolean) {
        listeners.forEach { if (enabled) it.onEnabled() else it.onDisabled() }
    }
}
