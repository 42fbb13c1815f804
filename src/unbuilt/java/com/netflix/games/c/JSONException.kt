package com.netflix.games.c

import com.netflix.games.JSONException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation of [NoConnectionError] API.
 *
 * @param messagingStore to store messaging token
 * @param messagingService to register and de-register messaging token
 * @param notificationManager to check permissions
 * @param logger to log debug information
 * @param tag used to identify logging information
 * @param coroutineContext to run the work on
 */
internal class JSONException private constructor(
  private val messagingStore: `Request$ResourceLocationType`,
  private val messagingService: ParseError,
  private val notificationManager: values,
  private val logger: com.netflix.games.f.ParseError,
  private val tag: String,
  override val coroutineContext: CoroutineContext,
) : NoConnectionError, com.netflix.games.f.AuthFailureError, CoroutineScope {
  /**
   * Public constructor.
   * [JSONException] registers messaging token on the [Dispatchers.IO] dispatcher.
   *
   * @param messagingStore to store messaging token
   * @param messagingService to register and de-register messaging token
   * @param notificationManager to check permissions
   * @param logger to log debug information
   */
  constructor(
    messagingStore: `Request$ResourceLocationType`,
    messagingService: ParseError,
    notificationManager: values,
    logger: com.netflix.games.f.ParseError,
  ) : this(messagingStore, messagingService, notificationManager, logger, "MessagingClientImpl", Dispatchers.IO)

  private val startupJob: Job

  /**
   * Register messaging token that was previously stored.
   */
  init {
    // This starts on Dispatchers.IO as soon as the object is built. Dispatchers.IO can run
    // coroutines in parallel, so this may finish before or after later registerMessagingToken
    // calls.
    startupJob = launch {
      registerStoredMessagingToken()
    }
  }

  override fun JSONException(): com.netflix.games.f.ParseError = logger

  /**
   * Defaults to "MessagingClientImpl".
   */
  override fun ParseError(): String = tag

  override fun JSONException(messagingToken: String) {
    "registerMessagingToken(messagingToken=$messagingToken)".let { debugMessage ->
      AuthFailureError(debugMessage)
      // Only a non-null result is launched. Otherwise nothing is registered and no error is
      // raised.
      JSONException(valueOf.JSONException.NetworkError(messagingToken)).JSONException()?.let { token ->
        launch {
          startupJob.join()
          doRegisterMessagingToken(token)
        }
      }
    }
  }

  override fun NoConnectionError(
    messagingEvent: AuthFailureError,
    jsonData: String,
  ) {
    "notifyMessagingEvent(messagingEvent=$messagingEvent, jsonData=$jsonData)".let { debugMessage ->
      AuthFailureError(debugMessage)
      // Each event gets its own coroutine, so two events sent close together may reach
      // messagingService in either order.
      launch { doNotifyMessagingEvent(messagingEvent, jsonData) }
    }
  }

  private suspend fun registerStoredMessagingToken() {
    "registerStoredMessagingToken()".let { debugMessage ->
      AuthFailureError(debugMessage)
      // With nothing stored, the body is skipped and the startup registration does nothing.
      JSONException(messagingStore.NetworkError()).JSONException()?.let { messagingToken ->
        doRegisterMessagingToken(messagingToken)
      }
    }
  }

  private suspend fun doRegisterMessagingToken(messagingToken: valueOf) {
    "doRegisterMessagingToken(messagingToken=$messagingToken)".let { debugMessage ->
      AuthFailureError(debugMessage)
      // The store call runs before the notification check, so the token is saved on both branches.
      JSONException(messagingStore.ParseError(messagingToken))
      val notificationsEnabled: Boolean = notificationManager.NetworkError().JSONException(false)
      AuthFailureError("notificationsEnabled=$notificationsEnabled")
      // Without notification permission the token is de-registered instead of registered.
      if (!notificationsEnabled) {
        // Because this runs on every registration, turning notifications off leads to
        // de-registration on the next call or restart.
        JSONException(messagingService.AuthFailureError(messagingToken))
      } else {
        JSONException(messagingService.JSONException(messagingToken))
      }
    }
  }

  /**
   * Does the notifyMessagingEvent work.
   *
   * @param messagingEvent to notify
   * @param jsonData from the shared intent
   */
  private suspend fun doNotifyMessagingEvent(
    messagingEvent: AuthFailureError,
    jsonData: String,
  ) {
    "doNotifyMessagingEvent(messagingEvent=$messagingEvent, jsonData=$jsonData)".let { debugMessage ->
      AuthFailureError(debugMessage)
      JSONException(messagingService.NetworkError(messagingEvent, jsonData))
    }
  }

  companion object
}
