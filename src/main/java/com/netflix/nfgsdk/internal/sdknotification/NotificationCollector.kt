/*
 * Each showSignal value drains the manager's queue for one activity: after the welcome message is
 * gone, notifications are polled in order and shown one at a time.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector(
    private val manager: SdkNotificationManager,
    private val activity: Activity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Wait until the welcome message is gone, then drain the queue
        while (manager.infoProvider.isWelcomeMessageShowing(activity)) {
            delay(500)
        }

        while (manager.queue.size > 0) {
            val notification = manager.queue.poll() ?: continue

            // Suspends until this showing ends; with no tracked activity it requeues the
            // notification and throws, ending this drain.
            manager.showNotification(notification)
        }
    }
}
