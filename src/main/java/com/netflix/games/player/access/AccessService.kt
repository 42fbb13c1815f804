package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.NetflixResult
import kotlinx.coroutines.flow.Flow

/**
 * The access service behind [AccessClientImpl] and the SDK's screens: the access check and its
 * results, the UI it routes to, the access button, the auth code and the transfer info.
 */
internal interface AccessService {
    /** Every published check result, the latest first to a new collector. */
    val accessResults: Flow<AccessCheckResult>

    /** Runs one access check and returns its result (no UI is shown). */
    suspend fun checkPlayerAccess(): AccessCheckResult

    /** Forgets the last result. */
    suspend fun reset()

    /** Runs the check, shows the screen it asks for, and answers with the player who has access. */
    suspend fun requestPlayerAccess(notifyOnSuccess: Boolean): NetflixResult<PlayerAccessInfo>

    suspend fun getPlayerAccessInfo(refresh: Boolean): NetflixResult<PlayerAccessInfo>

    suspend fun fetchAuthorizationCode(): NetflixResult<String>

    fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo>

    suspend fun showParentalGate(): NetflixResult<ParentalGateResult>

    fun presentUpgradeMembership()

    fun showAccessButton(activity: Activity, location: Location): NetflixResult<Unit>

    fun hideAccessButton(activity: Activity): NetflixResult<Unit>

    fun registerEventHandler(eventHandler: EventHandler)

    fun unregisterEventHandler(eventHandler: EventHandler)

    /** Returns once the platform's state for access is set up (or its start failed). */
    suspend fun awaitInitialization()

    /** Returns once a check has published a result. */
    suspend fun awaitReady()
}
