/*
 * Each value from a notification's shown events appends that notification to the manager's queue,
 * then signals showSignal so a drain collector shows it.
 */
package com.netflix.nfgsdk.internal.sdknotification

import com.netflix.nfgsdk.internal.sdknotification.model.Notification
import kotlinx.coroutines.flow.FlowCollector

internal class EnqueueCollector(
    private val manager: SdkNotificationManager,
    private val notification: Notification,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        manager.queue.add(notification)
        manager.showSignal.emit(Unit)
    }
}
