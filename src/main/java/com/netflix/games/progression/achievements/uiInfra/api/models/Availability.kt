/*
 * Tracks availability that starts unknown and latches once it becomes available; later reports
 * cannot move it back.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

class Availability {
    private var state = AvailabilityState.UNKNOWN

    fun isAvailable(): Boolean = state == AvailabilityState.AVAILABLE
    fun update(available: Boolean) {
        // An update(false) after AVAILABLE is ignored, while NOT_AVAILABLE can still move to
        // AVAILABLE.
        if (state == AvailabilityState.AVAILABLE) return
        state = if (available) AvailabilityState.AVAILABLE else AvailabilityState.NOT_AVAILABLE
    }

    fun markAvailable() {
        // Same outcome as update(true).
        if (state != AvailabilityState.AVAILABLE) state = AvailabilityState.AVAILABLE
    }

    fun isUnknown(): Boolean = state == AvailabilityState.UNKNOWN
    /**
     * True for both NOT_AVAILABLE and AVAILABLE.
     */
    fun isResolved(): Boolean = state != AvailabilityState.UNKNOWN

    enum class AvailabilityState {
        UNKNOWN,
        NOT_AVAILABLE,
        AVAILABLE
    }
}
