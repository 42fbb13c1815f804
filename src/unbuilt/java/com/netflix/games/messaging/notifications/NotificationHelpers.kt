/*
 * Converts a message sink Outcome into ErrorDetails for logging and turns notification settings
 * into an array of push notification types. Both are top-level functions with no shared state.
 */
package com.netflix.games.messaging.notifications

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushNotificationType
import com.netflix.games.Outcome
import com.netflix.games.messaging.common.MessageSink
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode

/**
 * A success yields null. Each failure kind sets a status code, and optionally a body or a cause,
 * which are then packed into a single ErrorDetails.
 */
fun createErrorDetails(result: Outcome<Unit, out MessageSink.Failure>): ErrorDetails? {
  return when (result) {
    is Outcome.Success -> null
    is Outcome.Failure -> {
      // This default is used unless a failure branch replaces it.
      var statusCode = StatusCode.NETWORK_ERROR
      // This holds the server body. When it is null, the first ErrorDetails field falls back to
      // the status code's name.
      var events: String? = null
      // This is set only for Thrown failures. It is null for the other kinds when its stack trace
      // string is built.
      var e: Throwable? = null
      when (val failure = result.error) {
        is MessageSink.Failure.ServerError -> {
          events = failure.body
          // A server code that StatusCode does not recognise falls back to NETWORK_ERROR, for
          // example a code that fromCode maps to null.
          statusCode = StatusCode.fromCode(failure.code) ?: StatusCode.NETWORK_ERROR
        }

        is MessageSink.Failure.Thrown -> {
          // Thrown and Timeout both report INIT_SERVICE_TIMEOUT. Only Thrown supplies a cause.
          statusCode = StatusCode.INIT_SERVICE_TIMEOUT
          e = failure.cause
        }

        is MessageSink.Failure.Timeout -> {
          statusCode = StatusCode.INIT_SERVICE_TIMEOUT
        }
      }

      // Initialize new error details
      ErrorDetails(
        events ?: statusCode.name,
        statusCode.value.toString(),
        false,
        Log.getStackTraceString(e),
        null,
      )
    }
  }
}

/**
 * Adds badge, sound and alert in that order, each only when its setting is on. For example, if
 * badge is off and sound and notifications are on, the result is [sound, alert]. If all three are
 * off, the array is empty.
 */
fun getPushNotificationTypes(state: com.netflix.games.messaging.common.NotificationSettings): Array<PushNotificationType> {
  return buildList {
    if (state.canShowBadge()) {
      add(PushNotificationType.badge)
    }
    if (state.isSoundEnabled()) {
      add(PushNotificationType.sound)
    }
    if (state.areNotificationsEnabled()) {
      add(PushNotificationType.alert)
    }
  }.toTypedArray()
}
