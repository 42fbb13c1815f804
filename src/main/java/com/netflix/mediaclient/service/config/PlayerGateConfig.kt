/*
 * Groups where the player gate appears, how many failures it allows and its age bounds. Equality
 * and hashing cover all three fields by value.
 */
package com.netflix.mediaclient.service.config

class PlayerGateConfig(
    val gateLocations: List<PlayerGateLocation>,
    val maximumGateFailures: Int,
    val playerAgeGate: PlayerAgeGate
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerGateConfig) return false

        // List equality compares elements in order, so the same locations in another order are not
        // equal.
        if (gateLocations != other.gateLocations) return false
        if (maximumGateFailures != other.maximumGateFailures) return false
        if (playerAgeGate != other.playerAgeGate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gateLocations.hashCode()
        result = 31 * result + maximumGateFailures.hashCode()
        result = 31 * result + playerAgeGate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerGateConfig(gateLocations=$gateLocations, maximumGateFailures=$maximumGateFailures, playerAgeGate=$playerAgeGate)"
    }
}
