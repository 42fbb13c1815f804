/*
 * Keeps a websocket alive by sending a text ping once it has been idle, and calls onTimeout when
 * it has been idle too long. Callers pass the open socket to setSocket and call markActivity
 * whenever traffic arrives. The coroutine launched by start reads the shared lastActivityMs and
 * socket on each pass. With the defaults the loop wakes every 10000 ms, pings once idle time
 * reaches 30000 ms, and fires the timeout after more than 300000 ms.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.TimeProvider as Clock
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.WebSocket

class PingMonitor(
    private val pingIntervalMs: Long = 30000L,
    private val loopDelayMs: Long = pingIntervalMs / 3,
    private val timeoutMs: Long = 300000L,
    val reopenDelayMs: Long = 5000L,
    private val onTimeout: () -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) {
    private val logTag = "nf_websocket_ping"
    private val pingMessage = "ECHO ping"
    private var socket: WebSocket? = null
    /**
     * Milliseconds from Clock, written both by markActivity and by the loop coroutine.
     */
    private var lastActivityMs = 0L
    private var job: Job? = null
    private val running = AtomicBoolean(false)

    fun setSocket(socket: WebSocket?) {
        this.socket = socket
    }

    fun markActivity() {
        lastActivityMs = Clock.currentTimeMillis()
    }

    private fun sendPing() {
        // With no socket set the ping is only logged and dropped.
        if (socket == null) {
            Log.e(logTag, "Websocket not opened, unable to send ping!")
            return
        }
        Log.d(logTag, "Sending ping")
        socket?.send(pingMessage)
    }

    // Cancels any running monitor loop before launching a new one.
    fun start() {
        job?.cancel()
        job = null
        running.set(false)
        Log.d(logTag, "Ping monitoring stopped")
        if (!running.compareAndSet(false, true)) {
            Log.d(logTag, "Ping monitoring already running, skipping start")
            return
        }
        Log.d(logTag, "Starting ping monitoring system...")

        // Resetting here gives the new loop a full interval before its first ping and timeout,
        // even if the last activity was long ago.
        lastActivityMs = Clock.currentTimeMillis()
        job =
            scope.launch {
                while (isActive) {
                    val now = Clock.currentTimeMillis()
                    val idleTime = now - lastActivityMs
                    // Too long without activity: ask for the socket to be reopened.
                    if (idleTime > timeoutMs) {
                        Log.d(logTag, "Ping timed out, reopening WebSocket")
                        onTimeout()
                        // Restarting the idle count after onTimeout gives the reopened socket a
                        // full timeout window. For example, idle 300010 ms fires once, and the
                        // next timeout can come no sooner than 300000 ms later.
                        lastActivityMs = now
                    }
                    // This uses idleTime computed before the reset above, so the pass that fires a
                    // timeout also sends a ping.
                    if (idleTime >= pingIntervalMs) sendPing()
                    delay(loopDelayMs)
                }
            }
    }
}
