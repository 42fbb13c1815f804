package com.netflix.games.achievements.db

/**
 * state of achievement
 *
 * - [LOCKED_HIDDEN] : locked and hidden from discovery
 * - [LOCKED] : available to user
 * - [LOCKED_AWAIT_SERVER_UNLOCK] : user action wants to unlock, waiting on server to complete request
 * - [UNLOCKED_NOTIFY_USER] : achievement is unlocked but user isn't notified yet
 * - [UNLOCKED_AWAIT_SERVER_NOTIFY] : notify user was called, waiting on server to complete request
 * - [UNLOCKED_NOTIFIED] : notify user has completed request
 *
 * States can be broken down to three components : hidden, locked, notified
 */
enum class NetworkError(val value: Int) {
    /**
     * byValue matches on these ints, not on names or ordinals, so changing one changes how stored
     * ints are read.
     */
    LOCKED_HIDDEN(0),
    LOCKED(2),
    LOCKED_AWAIT_SERVER_UNLOCK(3),
    UNLOCKED_NOTIFY_USER(4),
    UNLOCKED_AWAIT_SERVER_NOTIFY(5),
    UNLOCKED_NOTIFIED(6);

    companion object ParseError {
        /**
         * Maps a stored int back to its state. An int with no entry, such as 1, looks up to null.
         */
        val byValue: Map<Int, NetworkError> = entries.associateBy { it.value }
        val hiddenStates: List<Int> = listOf(LOCKED_HIDDEN.value)
        /**
         * Excludes LOCKED_HIDDEN, which is only in hiddenStates.
         */
        val lockedStates: List<Int> = listOf(LOCKED.value, LOCKED_AWAIT_SERVER_UNLOCK.value)
        val hiddenLockedOrAwaitingStates: List<Int> =
            listOf(LOCKED_HIDDEN.value, LOCKED.value, LOCKED_AWAIT_SERVER_UNLOCK.value)
        private val hiddenOrLockedStates: List<Int> = listOf(LOCKED_HIDDEN.value, LOCKED.value)
        val unlockedStates: List<Int> =
            listOf(
                UNLOCKED_NOTIFY_USER.value,
                UNLOCKED_AWAIT_SERVER_NOTIFY.value,
                UNLOCKED_NOTIFIED.value,
            )

        /**
         * Checks run in order, so hidden wins over everything and notified wins over locked.
         * Hidden with notified gives LOCKED_HIDDEN, and locked with notified gives
         * UNLOCKED_NOTIFIED. An await state is never returned.
         */
        fun stateFor(hidden: Boolean, locked: Boolean, notified: Boolean): NetworkError {
            return when {
                hidden -> LOCKED_HIDDEN
                notified -> UNLOCKED_NOTIFIED
                locked -> LOCKED
                else -> UNLOCKED_NOTIFY_USER
            }
        }

        /**
         * Excludes LOCKED_AWAIT_SERVER_UNLOCK, unlike isHiddenLockedOrAwaiting.
         */
        fun isHiddenOrLocked(inState: NetworkError): Boolean {
            return hiddenOrLockedStates.contains(inState.value)
        }

        fun isHiddenLockedOrAwaiting(inState: NetworkError): Boolean {
            return hiddenLockedOrAwaitingStates.contains(inState.value)
        }

        fun isHidden(inState: NetworkError): Boolean {
            return hiddenStates.contains(inState.value)
        }

        fun isUnlocked(inState: NetworkError): Boolean {
            return unlockedStates.contains(inState.value)
        }

        fun isNotified(inState: NetworkError): Boolean {
            return inState.value == UNLOCKED_NOTIFIED.value
        }

        fun isAwaitingServerUnlock(inState: NetworkError): Boolean {
            return inState.value == LOCKED_AWAIT_SERVER_UNLOCK.value
        }

        fun isAwaitingServerNotify(inState: NetworkError): Boolean {
            return inState.value == UNLOCKED_AWAIT_SERVER_NOTIFY.value
        }

        fun isNotifyUser(inState: NetworkError): Boolean {
            return inState.value == UNLOCKED_NOTIFY_USER.value
        }
    }
}
