/*
 * Registers a fixed set of headless command handlers with the platform, but only when
 * EnvironmentCheck accepts the context or the build fingerprint is "robolectric". Registration
 * happens only when initialize is called, not at construction. Every handler is given
 * Dispatchers.IO directly, not this scope's coroutineContext.
 */
package com.netflix.games.internal

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.netflix.games.internal.handlers.ConfigCommandHandler
import com.netflix.games.internal.handlers.HeadlessCommandHandler
import com.netflix.games.internal.handlers.LaunchCommandHandler
import com.netflix.games.internal.handlers.ProfileCommandHandler
import com.netflix.games.internal.handlers.SessionCommandHandler
import com.netflix.games.internal.handlers.StatusCommandHandler
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.util.EnvironmentCheck
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Initializes platform code handlers
 */
internal class HeadlessCommandsInitializer(
    private val context: Context,
    private val platform: NetflixPlatform,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName(
        "HeadlessCommandsInitializer"
    )
) :
    CoroutineScope {
    companion object {
        /**
         * The companion holds one list shared by every instance, and the list order is the order
         * in which handlers are registered.
         */
        private val handlers: List<HeadlessCommandHandler> = listOf(
            LaunchCommandHandler,
            ProfileCommandHandler,
            SessionCommandHandler,
            StatusCommandHandler,
            ConfigCommandHandler
        )
    }

    fun initialize() {
        // Robolectric reports "robolectric" as Build.FINGERPRINT, so test runs register handlers
        // even when the environment check fails. If neither condition holds, nothing is
        // registered.
        if (EnvironmentCheck.isSupported(context) || TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            handlers.forEach { it.register(context, platform, Dispatchers.IO) }
        }
    }
}
