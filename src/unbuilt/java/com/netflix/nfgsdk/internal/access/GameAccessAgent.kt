/*
 * Defines the contract for a game access agent that is both an Agent and an EventHandler. It
 * exposes reset, availability, active and state queries, and a suspending validation that may
 * return null.
 */
package com.netflix.nfgsdk.internal.access

import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameValidationResult

interface GameAccessAgent: Agent, EventHandler {
    companion object

    fun reset()

    fun isAvailable(): Boolean

    fun isActive(): Boolean

    fun state(): String

    suspend fun validate(msgToValidate: String): GameValidationResult?
}
