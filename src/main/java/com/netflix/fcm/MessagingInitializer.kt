package com.netflix.fcm

import android.content.Context
import com.netflix.games.internal.SdkResult

/**
 * The push messaging client (Firebase messaging) as the onboarding agent drives it: checks that it
 * can run on the device, registers the app with the game's project and hands out the device token.
 */
interface MessagingInitializer {
    fun initialize(context: Context): SdkResult<Unit>

    suspend fun register(context: Context, credentials: FirebaseCredentials?): SdkResult<Unit>

    suspend fun requestToken(): TokenResult

    fun isInitialized(): Boolean

    class TokenResult(val status: SdkResult.Status, val token: String?)
}
