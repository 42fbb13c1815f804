package com.netflix.games.performance.playersupport

import com.netflix.games.performance.playersupport.core.AttributeStore
import com.netflix.games.performance.playersupport.core.HelpModalTrigger
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Concrete [HelpModalTrigger] backed by a [CoroutineScope] rooted on
 * `Dispatchers.IO`.
 *
 * The scope has a [PlayerSupportExceptionHandler] and coroutines are
 * launched via [launch] (fire-and-forget).
 *
 * An [AtomicBoolean] guard lets only one help modal request through. Calls
 * made while the guard is set return immediately without touching the scope.
 */
internal class PlayerSupportServiceImpl(
    private val platform: NetflixPlatform,
    private val store: AttributeStore,
) : HelpModalTrigger {
    private val exceptionHandler = PlayerSupportExceptionHandler()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later requests can still
     * run; failures go to the handler.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    private val helpModalRequested = AtomicBoolean(false)

    /**
     * Launches help-modal presentation on the internal scope.
     *
     * The work is dispatched asynchronously.
     */
    override fun showHelpModal() {
        // Only the caller that flips the flag from false to true continues. Repeated or concurrent
        // calls return here while it stays true. The flag is passed to openHelpModal.
        if (!helpModalRequested.compareAndSet(false, true)) {
            return
        }
        scope.launch { openHelpModal(platform, store, helpModalRequested) }
    }

    companion object : LogTag("PlayerSupportServiceImpl")
}
