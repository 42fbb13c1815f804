package com.netflix.games.messaging.impl

import android.content.Context
import com.netflix.games.GamesLogger
import com.netflix.games.cl.ClLogger
import com.netflix.games.common.MessagingConfig
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.games.messaging.notifications.NotificationsServiceImpl
import com.netflix.games.messaging.notifications.NotificationsStoreImpl
import com.netflix.games.service.ServiceConfig
import com.netflix.mediaclient.util.AutomationDetector
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * The notifications client the dependency graph hands the game: the token kept in preferences and
 * sent as push consent over the signed-in user's repository, events logged by the push service.
 * Auto onboarding (Firebase) is not in the build, so the game's own token registration is used.
 */
internal fun NotificationsClientImpl.Companion.create(
    context: Context,
    repository: () -> GraphQLRepository?,
    clLogger: ClLogger,
    onboarding: OnboardingState = OnboardingState(),
): NotificationsClientImpl {
    val settings = NotificationManagerImpl(context, GamesLogger())
    val service = NotificationsServiceImpl(context, clLogger, ServiceConfig(), isTestMode = AutomationDetector.isUnderAutomation())
    return NotificationsClientImpl(
        NotificationsStoreImpl(context, GamesLogger()),
        PushTokenSender(context, repository, settings),
        { event, json -> service.notifyMessagingEvent(event, json) },
        settings,
        autoOnboardingEnabled = false,
        onboarding,
        MessagingConfig(),
    )
}
