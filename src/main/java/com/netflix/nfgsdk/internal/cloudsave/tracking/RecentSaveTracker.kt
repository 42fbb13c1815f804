package com.netflix.nfgsdk.internal.cloudsave.tracking

import com.netflix.games.internal.SystemTimeProvider as Clock
import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers when a slot of a profile was last recorded, so that recent writes
 * can be recognised for 60 seconds afterwards.
 */
class RecentSaveTracker(
    private val clock: () -> Long = Clock::now,
) {

    /**
     * Data class equality lets a key built fresh from the same two strings find the stored entry.
     */
    private data class SlotKey(val profileGuid: String, val slotId: String)

    private val lastPut = ConcurrentHashMap<SlotKey, Long>()

    fun put(profileGuid: String, slotId: String) {
        /**
         * A repeated put overwrites the time, which restarts the window.
         */
        lastPut[SlotKey(profileGuid, slotId)] = clock()
    }

    /** Returns true if the slot was recorded within the last 60 s. */
    fun isRecent(profileGuid: String, slotId: String): Boolean {
        val ts = lastPut[SlotKey(profileGuid, slotId)] ?: return false
        // With a put at 1_000 ms, a check at 60_999 counts as recent and one at 61_000 does not. A
        // clock reading earlier than the stored time also counts as recent.
        return (clock() - ts) < RECENT_WINDOW_MS
    }

    fun remove(profileGuid: String, slotId: String) {
        lastPut.remove(SlotKey(profileGuid, slotId))
    }

    fun clear() {
        lastPut.clear()
    }

    companion object {
        private const val RECENT_WINDOW_MS = 60_000L
    }
}
