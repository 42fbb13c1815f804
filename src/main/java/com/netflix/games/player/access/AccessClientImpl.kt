/*
 * Exposes the game-facing access API by forwarding each call to one AccessService. Calls that
 * return data launch a coroutine in this scope, whose context defaults to Dispatchers.IO, run the
 * service call there, then switch to Dispatchers.Main to hand the result to the Callback. Button
 * and event-handler calls run directly on the caller's thread. Internal suspend helpers forward
 * straight to the service, letting callers wait for initialization and readiness.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.common.AccessConfig
import com.netflix.games.common.AccessDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Instances come only from create, because the constructor is private, so tag and coroutineContext
 * keep their defaults and every launch without its own dispatcher runs on IO.
 */
class AccessClientImpl private constructor(
    internal val service: AccessService,
    override val config: AccessConfig,
    override val tag: String = "AccessClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
): AccessDelegate, AccessApi, CoroutineScope {

    companion object {
        /** The client the dependency graph hands the game, over the one access service. */
        internal fun create(service: AccessService, config: AccessConfig = AccessConfig()) = AccessClientImpl(service, config)
    }

    private val mutex = Mutex()

    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        launch {
            // Only this result passes through logOnFailure before delivery; the other callbacks
            // get service results as returned.
            val result = service.fetchAuthorizationCode().logOnFailure()
            // The callback always runs on Main, whatever thread called this method.
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun showNetflixAccessButton(activity: Activity) {
        // Without a location the button goes to Location.TopRight.
        showNetflixAccessButton(activity, Location.TopRight)
    }

    override fun showNetflixAccessButton(activity: Activity, location: Location) {
        // Runs synchronously on the calling thread; no coroutine is started.
        service.showAccessButton(activity, location)
    }

    override fun presentUpgradeMembership() {
        // Unlike the other launches, the whole service call runs on Main, not IO.
        launch(Dispatchers.Main) {
            service.presentUpgradeMembership()
        }
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        service.hideAccessButton(activity)
    }

    override fun registerEventHandler(handler: EventHandler) {
        service.registerEventHandler(handler)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        launch {
            val result = service.requestPlayerAccess(false)
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>) {
        launch {
            val result = service
                .getPlayerTransferInfo()

            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    /** Debug (headless) commands: forget the last access result; check the player's access again. */
    internal suspend fun resetLastPlayerAccess() = service.reset()

    internal suspend fun checkPlayerAccess() = service.checkPlayerAccess()

    internal suspend fun awaitInitialization() {
        service.awaitInitialization()
    }

    internal suspend fun awaitReady() {
        service.awaitReady()
    }

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith("requestPlayerAccess()"))
    override fun showNetflixAccessUIIfNecessary() {
        launch {
            // Passes true where requestPlayerAccess passes false, and the result is dropped
            // because no callback receives it.
            service.requestPlayerAccess(true)
        }
    }

    override fun unregisterEventHandler(handler: EventHandler) {
        service.unregisterEventHandler(handler)
    }

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        launch {
            val parentalGateResult = service.showParentalGate()
            withContext(Dispatchers.Main) {
                callback.onResult(parentalGateResult)
            }
        }
    }
}
