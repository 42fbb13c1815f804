/*
 * Turns error reports into ErrorOccurred events and sends them through the injected ClLogger. The
 * three public methods differ only in how they fill the error name, message and code. All of them
 * pass isRetryable and funnel into logErrorOccurred, which adds the current game-play session id
 * and SDK type from NetflixPlatformProvider.
 */
package com.netflix.games.cl

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

internal class ErrorMetricsReporter(private val logger: ClLogger) {

  fun reportStatus(errorType: ErrorType, status: Status) {
    // The status message becomes the error code, or an empty string when the message is null. The
    // status code then supplies the name and message, and the error is always marked retryable.
    reportWithStatus(
      errorType = errorType,
      errorCode = status.getMessage() ?: "",
      status = status,
      isRetryable = true
    )
  }

  /**
   * The same text fills both the error name and the message.
   */
  fun reportError(errorType: ErrorType, errorCode: String, errorMessage: String) {
    logErrorOccurred(
      errorType = errorType,
      errorCode = errorCode,
      errorMessage = errorMessage,
      errorName = errorMessage,
      isRetryable = true
    )
  }

  /**
   * The message is the status code's numeric value as a string, and the name is the enum
   * constant's name.
   */
  fun reportWithStatus(errorType: ErrorType, errorCode: String, status: Status, isRetryable: Boolean) {
    logErrorOccurred(
      errorType = errorType,
      errorCode = errorCode,
      errorMessage = status.getStatusCode().getValue().toString(),
      errorName = status.getStatusCode().name,
      isRetryable = isRetryable
    )
  }

  private fun logErrorOccurred(
    errorType: ErrorType,
    errorCode: String,
    errorMessage: String,
    errorName: String,
    isRetryable: Boolean
  ) {
    // errorCode is sent as a one-element array. The other constructor arguments are passed as
    // null.
    logger.logEvent(
      ErrorOccurred(
        null,
        errorType,
        null,
        ErrorDetails(
          errorName,
          errorMessage,
          isRetryable,
          null,
          arrayOf(errorCode)
        ),
        NetflixPlatformProvider.getGamePlaySessionId(),
        NetflixPlatformProvider.getGameSdkType(),
        null
      )
    )
  }
}

/** The error reporter under the name the handle screen uses. */
internal typealias MetricsReporter = ErrorMetricsReporter
