package com.netflix.games.performance.playersupport.core

import com.netflix.games.NetflixResult
import com.netflix.games.performance.playersupport.PlayerSupportApi

/**
 * Concrete [PlayerSupportApi] that delegates to a [HelpModalTrigger] and an
 * [AttributeStore].
 *
 * [showHelpModal] delegates as a fire-and-forget request.
 *
 * [resetAttribute] removes the key from the store; missing keys are a no-op.
 * [setAttribute] rejects invalid keys/values at the boundary via
 * [AttributeValidator].
 */
internal class PlayerSupportApiImpl(
    private val handler: HelpModalTrigger,
    private val store: AttributeStore,
) : PlayerSupportApi {
    override fun showHelpModal() {
        handler.showHelpModal()
    }

    /**
     * Validation and capacity limits are enforced inside store.put, and its result, error codes
     * included, is returned unchanged.
     */
    override fun setAttribute(
        key: String,
        value: String,
    ): NetflixResult<Unit> = store.put(key, value)

    override fun resetAttribute(key: String) {
        store.remove(key)
    }

    /**
     * A copy is returned, so callers cannot change the store through it.
     */
    override fun getAllAttributes(): Map<String, String> = store.snapshot()
}
