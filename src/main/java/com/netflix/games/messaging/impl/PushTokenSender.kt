/*
 * Registers a push token's consent on the server by wrapping the callback-based
 * PushConsentRegistrar in a suspending call. The metadata combines the caller's flags with the
 * device's notification settings. A send without a repository is dropped with a warning, and a
 * failed registration is only logged. Either way send returns normally, so callers never see an
 * error.
 */
package com.netflix.games.messaging.impl

import android.content.Context
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.common.NotificationSettings
import com.netflix.games.messaging.model.PushMetadata
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.push.PushConsentRegistrar
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers the token's push consent on the server (PushConsentRegistrar) with the device's
 * notification settings; the signed-in user's repository is read on each send.
 */
internal class PushTokenSender(
    private val context: Context,
    private val repository: () -> GraphQLRepository?,
    private val settings: NotificationSettings,
) : TokenSender {
    override suspend fun send(token: String, notificationsEnabled: Boolean, onboarding: Boolean) {
        val client = repository() ?: run {
            Log.w(TAG, "no signed-in repository, token not sent")
            return
        }
        // The onboarding argument fills PushMetadata's easy-mode slot and notificationsEnabled its
        // alert slot; badge, sound and vibrate are read from settings at each send.
        val metadata = PushMetadata(
            NetflixGames.SDK_VERSION,
            onboarding,
            notificationsEnabled,
            settings.canShowBadge(),
            settings.isSoundEnabled(),
            settings.isSoundOrVibrateEnabled(),
        )
        // Suspends until the registrar calls back; success and failure both resume with Unit.
        suspendCancellableCoroutine { continuation ->
            PushConsentRegistrar(token, context, client, metadata, object : PushConsentRegistrar.Callback {
                override fun onSuccess() = continuation.resume(Unit)

                override fun onFailure(status: Status) {
                    Log.w(TAG, "token registration failed: $status")
                    continuation.resume(Unit)
                }
            }).register()
        }
    }

    private companion object {
        const val TAG = "nf_PushTokenSender"
    }
}
