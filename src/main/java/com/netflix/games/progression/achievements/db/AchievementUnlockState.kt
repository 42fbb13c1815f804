package com.netflix.games.progression.achievements.db

/**
 * Lifecycle state of an achievement's unlock, stored by its integer [code].
 *
 * The companion object holds fixed groups of codes (locked, unlocked, awaiting the server,
 * waiting to notify the user, notified) and checks whether a state belongs to one of them.
 */
enum class AchievementUnlockState(val code: Int) {

    /**
     * Codes are stored, so renumbering an entry breaks lookup of existing rows.
     */
    LOCKED_HIDDEN(0),
    LOCKED(20),
    UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK(30),
    UNLOCKED_NOTIFY_USER(40),
    UNLOCKED_AWAIT_SERVER_NOTIFY(50),
    OFFLINE_UNLOCKED_NOTIFY_USER(60),
    OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY(70),
    UNLOCKED_NOTIFIED(100);


    companion object {
        /** Hidden wins over notified, notified over locked; anything else still has to notify the user. */
        fun stateFor(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementUnlockState {
            return if (isHidden) {
                LOCKED_HIDDEN
            } else if (isNotified) {
                UNLOCKED_NOTIFIED
            } else if (isLocked) {
                LOCKED
            } else {
                UNLOCKED_NOTIFY_USER
            }
        }

        /**
         * Codes are unique, so each maps to one entry; an unknown stored code gives null from get.
         */
        val byCodeMap: Map<Int, AchievementUnlockState> =
            entries.associateBy { it.code }

        val hiddenOnly: List<Int> = listOf(LOCKED_HIDDEN.code)

        private val locked: List<Int> = listOf(LOCKED.code)

        val lockedStates: List<Int> = listOf(LOCKED_HIDDEN.code, LOCKED.code)

        fun isLocked(state: AchievementUnlockState): Boolean = lockedStates.contains(state.code)
        fun isHidden(state: AchievementUnlockState): Boolean = hiddenOnly.contains(state.code)

        fun isUnlockedNotify(state: AchievementUnlockState): Boolean =
            unlockedNotifyCodes.contains(state.code)

        /**
         * Holds UNLOCKED_NOTIFIED but neither offline state, so it does not contain notifyUser.
         */
        val unlockedNotifyCodes: List<Int> = listOf(
            UNLOCKED_NOTIFY_USER.code,
            UNLOCKED_AWAIT_SERVER_NOTIFY.code,
            UNLOCKED_NOTIFIED.code
        )

        /**
         * Every code except the two locked ones; a new unlocked state must be added here by hand.
         */
        val unlockedAll: List<Int> = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code,
            UNLOCKED_NOTIFY_USER.code,
            UNLOCKED_AWAIT_SERVER_NOTIFY.code,
            UNLOCKED_NOTIFIED.code,
            OFFLINE_UNLOCKED_NOTIFY_USER.code,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code
        )

        val notifyUser: List<Int> = listOf(UNLOCKED_NOTIFY_USER.code, OFFLINE_UNLOCKED_NOTIFY_USER.code)
        fun isNotifyUser(state: AchievementUnlockState) = notifyUser.contains(state.code)

        /**
         * OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY is also in localAwait and awaitServer, so
         * one state can match several groups at once.
         */
        val notified: List<Int> = listOf(UNLOCKED_NOTIFIED.code, OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code)
        fun isNotified(state: AchievementUnlockState) = notified.contains(state.code)

        val localAwait: List<Int> = listOf(UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.code, OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code)
        fun isLocalAwait(state: AchievementUnlockState) = localAwait.contains(state.code)

        val awaitServer: List<Int> = listOf(UNLOCKED_AWAIT_SERVER_NOTIFY.code, OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.code)

        // Same codes as lockedStates, kept in a separate private list for isAnyLocked.
        private val anyLockedCodes: List<Int> = listOf(LOCKED_HIDDEN.code, LOCKED.code)
        fun isAnyLocked(state: AchievementUnlockState): Boolean = anyLockedCodes.contains(state.code)
    }
}
