/*
 * A callback that, once the user agent is ready, registers the FcmAgent with that user agent. It
 * passes the owner's scope and message handler, the app configuration and the notification
 * permission flow. A failed user agent is ignored.
 */
package com.netflix.games.internal

import com.netflix.fcm.FcmAgent
import com.netflix.games.messaging.handler.MessageHandler
import com.netflix.mediaclient.android.app.AppConfiguration
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NotificationPermissionStateManager

class UserAgentListener(
    private val owner: PushMessagingManager
) : UserAgentCallback {
    override fun onUserAgentFailed(status: Status) {}

    override fun onUserAgentReady(userAgent: UserAgent) {
        owner.ensureReady()
        // requireNotNull throws IllegalArgumentException if the service manager returns no
        // FcmAgent. The later casts throw if the agent or the handler has a different type.
        val fcmRegistrar: Agent = requireNotNull(
            owner.serviceProvider.serviceManager()
                .getAgent(FcmAgent::class.java)
        )
        (fcmRegistrar as FcmAgent).register(
            userAgent,
            owner.scope,
            owner.messageHandler as MessageHandler,
            AppConfiguration.from(owner.serviceProvider.serviceManager().getConfiguration()),
            NotificationPermissionStateManager.notificationPermissionFlow()
        )
    }
}
