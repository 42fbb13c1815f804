package com.netflix.games.messaging.impl

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.netflix.fcm.FirebaseOnboardingConfig
import com.netflix.fcm.MessagingOnboardingAgent
import com.netflix.games.GamesLogger
import com.netflix.games.cl.ClLogger
import com.netflix.games.common.MessagingConfig
import com.netflix.games.messaging.internal.NotificationRegisterer
import com.netflix.games.messaging.internal.PushRegistrationService
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.games.messaging.notifications.NotificationsServiceImpl
import com.netflix.games.messaging.notifications.NotificationsStoreImpl
import com.netflix.games.service.ServiceConfig
import com.netflix.mediaclient.android.app.metricsFlow
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.AutomationDetector
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The notifications client the dependency graph hands the game: the token kept in preferences and
 * sent as push consent over the signed-in user's repository, events logged by the push service.
 * With messaging easy mode on, the SDK onboards the device itself (the platform's
 * MessagingOnboardingAgent) and the game's own token registration is skipped.
 */
internal fun NotificationsClientImpl.Companion.create(
    context: Context,
    repository: () -> GraphQLRepository?,
    clLogger: ClLogger,
    onboarding: OnboardingState = OnboardingState(),
    platform: NetflixPlatform? = null,
): NotificationsClientImpl {
    // Onboarding runs over the started platform (the SDK start keeps the application first).
    val autoOnboarding = platform != null && FirebaseOnboardingConfig.isEnabled()
    val settings = NotificationManagerImpl(context, GamesLogger())
    val service = NotificationsServiceImpl(context, clLogger, ServiceConfig(), isTestMode = AutomationDetector.isUnderAutomation())
    val client = NotificationsClientImpl(
        NotificationsStoreImpl(context, GamesLogger()),
        PushTokenSender(context, repository, settings),
        { event, json -> service.notifyMessagingEvent(event, json) },
        settings,
        autoOnboardingEnabled = autoOnboarding,
        onboarding,
        MessagingConfig(),
    )
    if (autoOnboarding) {
        startOnboarding(context, platform!!, repository, settings, onboarding)
    }
    return client
}

/**
 * Once the platform's onboarding agent is ready, onboarding turns on and the agent's token,
 * permission and login changes reach the registerer, which registers or revokes the token's push
 * consent.
 */
private fun startOnboarding(
    context: Context,
    platform: NetflixPlatform,
    repository: () -> GraphQLRepository?,
    settings: NotificationManagerImpl,
    onboarding: OnboardingState,
) {
    val services = platform.services() ?: return
    val onboardingAgent = services.getService(MessagingOnboardingAgent::class.java) ?: return
    val userAgent = services.getService(UserAgent::class.java) ?: return
    onboardingAgent.addListener(object : AgentReadyListener<Agent> {
        override fun onReady(agent: Agent) {
            onboarding.setEnabled(true)
            onboardingAgent.listenForTokenChanges(
                userAgent,
                NotificationRegisterer(PushRegistrationService(context, repository, settings), GamesLogger()),
                settings,
                services.appForegroundMonitor().metricsFlow(),
                notificationConsentFlow(context),
            )
        }

        override fun onFailed() {}
    })
}

/** Whether the player allows the game's notifications, each time the player blocks or unblocks them. */
private fun notificationConsentFlow(context: Context): Flow<Boolean> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(!intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false))
        }
    }
    ContextCompat.registerReceiver(
        context,
        receiver,
        IntentFilter(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED),
        ContextCompat.RECEIVER_NOT_EXPORTED,
    )
    awaitClose { context.unregisterReceiver(receiver) }
}
