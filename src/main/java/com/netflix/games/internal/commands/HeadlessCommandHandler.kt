/*
 * Lets a subclass become a headless command by supplying only the intent filters to listen on and
 * the suspend work to run. It does this by wrapping a private CommandReceiver that forwards to
 * those two members, and register passes the context, platform and dispatcher straight to that
 * receiver.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A headless command in AchievementCommands' form: its broadcasts are received as a
 * [CommandReceiver]'s, and each runs as [onCommand], logging under [logTag].
 */
abstract class HeadlessCommandHandler(private val tag: String) : com.netflix.games.internal.handlers.HeadlessCommandHandler {
    protected abstract suspend fun onCommand(context: Context, platform: NetflixPlatform, intent: Intent)

    protected abstract fun intentFilters(): List<IntentFilter>

    protected fun logTag() = tag

    /**
     * The receiver shares this handler's tag and asks the subclass for its filters. A broadcast
     * that matches them runs onCommand with the context, platform and intent the receiver is
     * given.
     */
    private val receiver = object : CommandReceiver(tag) {
        override suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) = onCommand(context, platform, intent)

        override fun intentFilters() = this@HeadlessCommandHandler.intentFilters()
    }

    override fun register(context: Context, platformAccess: NetflixPlatform, scope: CoroutineDispatcher) =
        receiver.register(context, platformAccess, scope)
}
