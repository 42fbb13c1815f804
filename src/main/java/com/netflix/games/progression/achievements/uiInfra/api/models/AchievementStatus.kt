/*
 * Describes an achievement as locked, with a lock type and hidden flag, or unlocked, with an
 * optional date and notified flag. compareTo and Achievement sorting share one status ordering.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

import java.util.Date

sealed interface AchievementStatus : Comparable<AchievementStatus> {
    data class Locked(
        val type: LockType = LockType.Default,
        val hidden: Boolean = false
    ) : AchievementStatus

    data class Unlocked(
        val unlockedDate: Date?,
        val isNotified: Boolean
    ) : AchievementStatus

    override fun compareTo(other: AchievementStatus): Int {
        return compareStatus(other)
    }

    // Unlocked before locked; among unlocked, newer dates first and missing dates last;
    // among locked, visible before hidden.
    fun compareStatus(other: AchievementStatus): Int {
        return when {
            this is Unlocked && other is Locked -> -1
            this is Locked && other is Unlocked -> 1
            // compareValues ranks null below any date, so negating it puts missing dates last and
            // later dates first, e.g. earlier vs later gives -1, negated to 1.
            this is Unlocked && other is Unlocked -> -compareValues(this.unlockedDate, other.unlockedDate)
            // Lock type is not compared, so locked statuses with equal hidden flags tie at 0.
            this is Locked && other is Locked && hidden != other.hidden -> if (hidden) 1 else -1
            else -> 0
        }
    }
}
