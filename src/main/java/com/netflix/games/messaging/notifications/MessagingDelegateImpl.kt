/*
 * Reports the device's notification settings to the push service, reading them anew from one
 * NotificationManagerImpl on every call. isEnabled matches the alert flag of metadata.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.GamesLogger
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.api.MessagingDelegate
import com.netflix.games.messaging.model.PushMetadata
import com.netflix.games.service.ServiceConfig

/** The device's notification settings (NotificationManagerImpl) as the push service reads them. */
internal class MessagingDelegateImpl(context: Context, config: ServiceConfig) : MessagingDelegate {
    private val settings = NotificationManagerImpl(context, GamesLogger())

    override fun isEnabled(): Boolean = settings.areNotificationsEnabled()

    /**
     * The false fills the easy-mode slot. NotificationsMapper.fromDelegate turns this object's
     * badge, sound and alert flags into logging types.
     */
    override fun metadata() = PushMetadata(
        NetflixGames.SDK_VERSION,
        false,
        settings.areNotificationsEnabled(),
        settings.canShowBadge(),
        settings.isSoundEnabled(),
        settings.isSoundOrVibrateEnabled(),
    )
}
