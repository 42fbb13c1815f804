/*
 * Keeps the push notification token in the private SharedPreferences file nfxpref under a single
 * key, so that a token written once can be read back later.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.messaging.common.NotificationsStore

internal class NotificationsStoreImpl(
  context: Context,
  override val metrics: com.netflix.games.log.MetricsReporter,
  override val tag: String = "NotificationsStoreImpl",
) : com.netflix.games.log.Loggable,
  NotificationsStore {

  private val prefs = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

  override fun writeNotificationToken(token: String) {
    // The token itself is kept out of the log.
    logDebug("writeNotificationToken(notificationToken=***)")
    // apply() writes to disk asynchronously, but reads in the same process see the new value
    // immediately.
    prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
  }

  override fun readNotificationToken(): String? {
    logDebug("readNotificationToken()")
    // This returns null until a token has been written.
    return prefs.getString(KEY_PUSH_TOKEN, null)
  }
  companion object {
    private const val KEY_PUSH_TOKEN = "nf_push_token"
  }
}
