/*
 * Answers notification and sound queries from NotificationManagerCompat and AudioManager, both
 * obtained once from the given Context at construction. isGranted simply delegates to
 * areNotificationsEnabled, so the permission check and the settings query always agree.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat

internal class NotificationManagerImpl(
  context: Context,
  override val metrics: com.netflix.games.log.MetricsReporter,
  override val tag: String = "NotificationManagerImpl",
) : com.netflix.games.log.Loggable, com.netflix.games.messaging.common.NotificationSettings,
  com.netflix.games.messaging.push.PermissionSource {

  override val isGranted: Boolean
    get() = areNotificationsEnabled()

  private val notificationManager = NotificationManagerCompat.from(context)
  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  override fun areNotificationsEnabled(): Boolean {
    logDebug("areNotificationsEnabled()")
    return notificationManager.areNotificationsEnabled()
  }

  /**
   * Reads the badge setting of the channel with id netflix_notifications. It returns false when
   * that channel does not exist.
   */
  override fun canShowBadge(): Boolean =
    notificationManager.getNotificationChannel("netflix_notifications")?.canShowBadge() ?: false

  /**
   * Only normal ringer mode counts as sound. In silent mode, both this method and the next one
   * return false.
   */
  override fun isSoundEnabled(): Boolean = audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
  override fun isSoundOrVibrateEnabled(): Boolean = audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
    audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
}
