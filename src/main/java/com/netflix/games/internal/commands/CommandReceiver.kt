/*
 * Serves as the base for headless command handlers: a subclass supplies intent filters and a
 * suspend handler, and register wires them into one exported broadcast receiver. Each received
 * intent starts a coroutine on the given dispatcher, which waits for the platform status. It calls
 * handle only if that status succeeded; otherwise it logs and drops the intent.
 */
package com.netflix.games.internal.commands

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CommandReceiver(private val tag: String) : com.netflix.games.internal.handlers.HeadlessCommandHandler {
    protected abstract suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent)
    protected abstract fun intentFilters(): List<IntentFilter>
    protected fun getTag() = tag
    override fun register(context: Context, platformAccess: NetflixPlatform, scope: CoroutineDispatcher) {
        Log.d(tag, "Registering headless command receiver")
        // One receiver instance serves all filters, so every registration routes into the same
        // coroutine scope and command.
        val receiver = HeadlessReceiver(CoroutineScope(scope), platformAccess, this)
        intentFilters().forEach {
            // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
            ContextCompat.registerReceiver(context, receiver, it, ContextCompat.RECEIVER_EXPORTED)
        }
        Log.d(tag, "Finished registering headless command receiver")
    }

    /**
     * Proxies [BroadcastReceiver.onReceive] events to [CommandReceiver.handle]
     * only when [platform successfully initializes][NetflixPlatform.fetchStatus].
     */
    internal class HeadlessReceiver(
        private val scope: CoroutineScope,
        private val platform: NetflixPlatform,
        private val command: CommandReceiver
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // onReceive returns as soon as the coroutine is launched, so the handler runs after
            // the receiver call ends and nothing is reported back to the sender.
            scope.launch {
                val access = platform.fetchStatus()
                if (!access.isSucceeded) {
                    Log.d(command.getTag(), "Platform couldn't initialize successfully. Headless command won't run.")
                    return@launch
                }
                command.handle(context, platform, intent)
            }
        }
    }
}
