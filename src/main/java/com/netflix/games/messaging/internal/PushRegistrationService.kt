/*
 * Registers and revokes push consent by wrapping callback-based handlers in
 * suspendCancellableCoroutine. Each call reads the repository once and fails with
 * RegistrationError.Unknown before any request if there is none. A success becomes
 * Outcome.Success, and any Status failure becomes a Network error. Registration metadata reads its
 * alert, badge, sound and vibrate flags from the device settings at call time.
 */
package com.netflix.games.messaging.internal

import android.content.Context
import com.netflix.games.NetflixGames
import com.netflix.games.Outcome
import com.netflix.games.messaging.common.NotificationSettings
import com.netflix.games.messaging.model.PushMetadata
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.push.PushConsentRegistrar
import com.netflix.mediaclient.service.push.PushRevokeHandler
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers and revokes a push token's consent on the server (PushConsentRegistrar,
 * PushRevokeHandler) over the repository read on each call, for the onboarding's registerer.
 */
internal class PushRegistrationService(
    private val context: Context,
    private val repository: () -> GraphQLRepository?,
    private val settings: NotificationSettings,
) : RegistrationService {
    override suspend fun registerToken(token: String): Outcome<Unit, RegistrationService.RegistrationError> {
        val client = repository() ?: return Outcome.Failure(RegistrationService.RegistrationError.Unknown)
        // The true fills the easy-mode slot, so every registration here reports onboarding. Unlike
        // PushTokenSender, the alert flag comes from settings.areNotificationsEnabled rather than
        // from a caller argument.
        val metadata = PushMetadata(
            NetflixGames.SDK_VERSION,
            true,
            settings.areNotificationsEnabled(),
            settings.canShowBadge(),
            settings.isSoundEnabled(),
            settings.isSoundOrVibrateEnabled(),
        )
        // The coroutine's result is whichever Outcome the registrar's callback resumes it with.
        return suspendCancellableCoroutine { continuation ->
            PushConsentRegistrar(token, context, client, metadata, object : PushConsentRegistrar.Callback {
                override fun onSuccess() = continuation.resume(Outcome.Success(Unit))

                override fun onFailure(status: Status) = continuation.resume(failure(status))
            }).register()
        }
    }

    /**
     * Revocation passes only the token and client, so no metadata or context is built.
     */
    override suspend fun revokeToken(token: String): Outcome<Unit, RegistrationService.RegistrationError> {
        val client = repository() ?: return Outcome.Failure(RegistrationService.RegistrationError.Unknown)
        return suspendCancellableCoroutine { continuation ->
            PushRevokeHandler(token, client, object : PushRevokeHandler.Callback {
                override fun onSuccess() = continuation.resume(Outcome.Success(Unit))

                override fun onFailure(status: Status) = continuation.resume(failure(status))
            }).revokePushConsent()
        }
    }

    /** Notification events are reported by the notifications client's processor, not here. */
    override fun handleEvent(event: NotificationEvent, token: String): Any? = null

    /**
     * Keeps the status code's numeric value and message; for example, a status whose code value is
     * 500 with message "x" becomes Network(500, "x").
     */
    private fun failure(status: Status) =
        Outcome.Failure(RegistrationService.RegistrationError.Network(status.statusCode.value, status.message))
}
