package com.netflix.games.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Logs the menu's handled errors as ErrorOccurred events through [logger], in the current game play session. */
class ErrorLogger(private val logger: ClLogger) {

    /** An error with its [errorCode] and the [userMessage] the player was shown. */
    fun logError(errorType: ErrorType, errorCode: String, userMessage: String?) {
        log(errorType, userMessage, errorCode)
    }

    /** An error that a failed [errorCode] status stands for: its code's value and its message. */
    fun logStatusError(errorType: ErrorType, errorCode: Status) {
        log(errorType, errorCode.message, errorCode.statusCode.value.toString())
    }

    private fun log(errorType: ErrorType, message: String?, code: String) {
        logger.logEvent(
            ErrorOccurred(
                AppView.netflixGameMenu,
                errorType,
                ErrorDetails(message, code, true, null, null),
                NetflixPlatformProvider.getGamePlaySessionId(),
            )
        )
    }
}
