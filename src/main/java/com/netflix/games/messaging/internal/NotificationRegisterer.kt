/*
 * Turns push token updates into backend calls: onToken, the TokenSink entry point, forwards to
 * handleConfigurationUpdate, which logs the state and then registers, skips or revokes the token
 * through the RegistrationService. Failures from either call go to logFailure and are not returned
 * to the caller.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.push.TokenSink

class NotificationRegisterer internal constructor(
    private val registry: RegistrationService,
    override val metrics: Logger,
    override val tag: String = "NotificationRegisterer",
): Loggable, TokenSink {

    companion object {
        private const val METHOD_NAME = "NotificationRegisterer"
    }

    suspend fun handleConfigurationUpdate(token: String, hasPermission: Boolean, isLoggedIn: Boolean) {
        metrics.log(METHOD_NAME, "Configuration state update: token=$token, permission=$hasPermission, isLoggedIn=$isLoggedIn")
        // Login is checked before permission, so a logged-out user is skipped whatever the
        // permission, and revoke runs only when logged in without permission.
        if (hasPermission && isLoggedIn) {
            metrics.log(METHOD_NAME,"Registering token $token")
            registry.registerToken(token)
                .logFailure()
        } else if (!isLoggedIn) {
            metrics.log(METHOD_NAME, "Not logged in, skipping token registration/revoke")
        } else {
            metrics.log(METHOD_NAME, "Revoking token")
            registry
                .revokeToken(token)
                .logFailure()
        }
    }

    override suspend fun onToken(token: String, hasPermission: Boolean, isLoggedIn: Boolean) =
        handleConfigurationUpdate(token, hasPermission, isLoggedIn)
}
