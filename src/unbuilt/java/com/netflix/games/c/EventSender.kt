package com.netflix.games.c

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Implementation of [values] API.
 *
 * @param context application context
 * @param logger to log debug information
 * @param tag used to identify logging information
 */
internal class EventSender private constructor(
  context: Context,
  private val logger: com.netflix.games.f.ParseError,
  private val tag: String,
) : values, com.netflix.games.f.AuthFailureError {
  /**
   * Public constructor using the default tag.
   *
   * @param context application context
   * @param logger to log debug information
   */
  constructor(context: Context, logger: com.netflix.games.f.ParseError) : this(context, logger, "NotificationManagerImpl")

  /**
   * The compat wrapper is built once from the context passed in and reused for every check.
   */
  private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

  override fun JSONException(): com.netflix.games.f.ParseError = logger

  /**
   * Returns "NotificationManagerImpl" unless the private constructor was given another tag.
   */
  override fun ParseError(): String = tag

  override fun NetworkError(): com.netflix.games.AuthFailureError<Boolean, values.ParseError> {
    "areNotificationsEnabled()".let { debugMessage ->
      AuthFailureError(debugMessage)
      // Any Throwable from the platform check is returned as a failure result and never rethrown,
      // so callers always get a value.
      try {
        val areNotificationsEnabled: Boolean = notificationManager.areNotificationsEnabled()
        return com.netflix.games.AuthFailureError.AuthFailureError(areNotificationsEnabled)
      } catch (throwable: Throwable) {
        return com.netflix.games.AuthFailureError.NetworkError(values.ParseError.AuthFailureError(throwable))
      }
    }
  }

  companion object
}
