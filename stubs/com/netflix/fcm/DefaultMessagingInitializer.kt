package com.netflix.fcm

import android.content.Context
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.StatusCode
import java.util.UUID

/**
 * Stand-in for the Firebase messaging client, which no registry here serves. It is available on
 * every device; registering needs the game's project credentials, and the device token it hands out
 * is this installation's id (kept in its own preferences) joined to the project's sender id, as a
 * push service would issue one per installation and sender. No push message is ever delivered.
 */
internal class DefaultMessagingInitializer : MessagingInitializer {
    @Volatile
    private var initialized = false

    @Volatile
    private var registration: Pair<Context, FirebaseCredentials>? = null

    override fun initialize(context: Context): SdkResult<Unit> {
        initialized = true
        return SdkResult.success(Unit)
    }

    override suspend fun register(context: Context, credentials: FirebaseCredentials?): SdkResult<Unit> {
        if (credentials == null) {
            return SdkResult.failure(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND, "no Firebase credentials")
        }
        registration = context.applicationContext to credentials
        return SdkResult.success(Unit)
    }

    override suspend fun requestToken(): MessagingInitializer.TokenResult {
        val (context, credentials) = registration
            ?: return MessagingInitializer.TokenResult(
                SdkResult.Status(StatusCode.INTERNAL_ERROR, "messaging is not registered"), null)
        val prefs = context.getSharedPreferences("messaging_installation", Context.MODE_PRIVATE)
        val installationId = prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        return MessagingInitializer.TokenResult(SdkResult.Status(StatusCode.OK, null), "$installationId:${credentials.senderId}")
    }

    override fun isInitialized(): Boolean = initialized
}
