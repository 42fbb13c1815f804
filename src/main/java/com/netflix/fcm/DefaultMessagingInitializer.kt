/*
 * Register the app with Firebase, then ask it for the device token: register must succeed before
 * requestToken does anything. The initialized flag is the only state linking the two calls. Every
 * failure comes back as a result status rather than a thrown exception.
 */
package com.netflix.fcm

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.StatusCode
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Firebase messaging client as the onboarding agent drives it: the app's default Firebase app is
 * initialised with the game's project credentials (unless the game initialised its own), and the device
 * token comes from Firebase messaging.
 */
internal class DefaultMessagingInitializer : MessagingInitializer {
    /**
     * Volatile, so a flag set by register on one thread is seen by requestToken or isInitialized
     * on another.
     */
    @Volatile
    private var initialized = false

    // The messaging library ships with the SDK.
    override fun initialize(context: Context): SdkResult<Unit> = SdkResult.success(Unit)

    override suspend fun register(context: Context, credentials: FirebaseCredentials?): SdkResult<Unit> {
        // Missing credentials fail without touching Firebase and leave the flag as it was.
        if (credentials == null) {
            return SdkResult.failure(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND, "no Firebase credentials")
        }
        return try {
            // If a default app already exists, its options are kept and these credentials go
            // unused, yet the flag is still set.
            if (FirebaseApp.getApps(context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
                val options = FirebaseOptions.Builder()
                    .setApiKey(credentials.apiKey)
                    .setApplicationId(credentials.applicationId)
                    .setProjectId(credentials.projectId)
                    .setGcmSenderId(credentials.senderId)
                    .build()
                FirebaseApp.initializeApp(context.applicationContext, options)
            }
            initialized = true
            SdkResult.success(Unit)
        } catch (e: Exception) {
            // Any exception here, for example from options Firebase rejects, becomes
            // INTERNAL_ERROR with its cause, and the flag stays false.
            SdkResult.failure(StatusCode.INTERNAL_ERROR, "Firebase initialization failed", e)
        }
    }

    override suspend fun requestToken(): MessagingInitializer.TokenResult {
        // Before a successful register this fails at once, without asking Firebase.
        if (!initialized) {
            return MessagingInitializer.TokenResult(
                SdkResult.Status(StatusCode.INTERNAL_ERROR, "Firebase is not initialized"), null)
        }
        // Suspends until Firebase's token task completes. Runnable::run runs the listener on
        // whatever thread completes the task.
        return suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(Runnable::run) { task ->
                continuation.resume(
                    if (task.isSuccessful) {
                        // On success the token comes with an OK status. On failure the task's
                        // exception goes into the status and the token is null.
                        MessagingInitializer.TokenResult(SdkResult.Status(StatusCode.OK, null), task.result)
                    } else {
                        MessagingInitializer.TokenResult(
                            SdkResult.Status(StatusCode.INTERNAL_ERROR, "push token request failed", task.exception), null)
                    }
                )
            }
        }
    }

    override fun isInitialized(): Boolean = initialized
}
