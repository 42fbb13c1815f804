package com.netflix.games.achievements.uiInfra.api.models

import com.netflix.games.progression.achievements.uiInfra.api.models.LockType as LockedType
import java.util.Date

/**
 * Interface with 2 implementations to support the 2 states of an achievement.
 * [Unlocked] for an unlocked state and [Locked] for all non-unlocked states.
 */
public sealed interface AchievementStatus : Comparable<AchievementStatus> {
  /**
   * Orders statuses for display. Unlocked statuses come before locked ones.
   * Two unlocked statuses are ordered by [Unlocked.unlockedDate], most recent first, with
   * statuses without a date after dated ones; two without a date are equal.
   * Two locked statuses are ordered by [Locked.hidden], hidden ones last.
   * Equal statuses are then ordered by [Achievement.localizedTitle].
   *
   * @return
   *  * a negative integer if this status is before [other]
   *  * a positive integer if this status is after [other]
   *  * 0 if this status has no order relative to [other]
   */
  override fun compareTo(other: AchievementStatus): Int =
    when {
      // Any Unlocked status sorts before any Locked one, whatever their dates or hidden flags.
      this is Unlocked && other is Locked -> -1
      this is Locked && other is Unlocked -> 1
      this is Unlocked && other is Unlocked -> {
        // A later date makes date.compareTo positive, and the negation turns that negative, so the
        // newest unlock comes first.
        val date = this.unlockedDate
        val otherDate = other.unlockedDate
        when {
          // A missing date sorts after any dated unlock. For example, dates [null, Jan 1, Mar 1]
          // sort to [Mar 1, Jan 1, null].
          date == null && otherDate == null -> 0
          date == null -> 1
          otherDate == null -> -1
          else -> -date.compareTo(otherDate)
        }
      }
      this is Locked && other is Locked -> {
        when {
          // Ordering ignores type, and for Unlocked it ignores isNotified, so compareTo can return
          // 0 for statuses that equals reports as different.
          this.hidden == other.hidden -> 0
          this.hidden -> 1
          else -> -1
        }
      }
      else -> 0
    }

  /**
   * Unlocked achievements are canonically ordered. See [AchievementStatus.compareTo]
   */
  public class Unlocked(public val unlockedDate: Date?, public val isNotified: Boolean, ) : AchievementStatus {
    /**
     * isNotified is part of equality even though the ordering ignores it.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Unlocked) return false
      if (unlockedDate != other.unlockedDate) return false
      if (isNotified != other.isNotified) return false
      return true
    }

    override fun hashCode(): Int {
      // A null date hashes as 0, matching equals for two undated statuses.
      var result = unlockedDate?.hashCode() ?: 0
      result = 31 * result + (if (isNotified) 1 else 0)
      return result
    }

    override fun toString(): String = "Unlocked(unlockedDate=$unlockedDate, isNotified=$isNotified)"
  }

  /**
   * Locked achievements are canonically ordered by [hidden]'s boolean flag. Hidden achievements
   * show after visible ones.
   */
  public class Locked(public val type: LockedType = LockedType.Default, public val hidden: Boolean = false) :
    AchievementStatus {
    /**
     * Both type and hidden decide equality, but only hidden affects ordering.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Locked) return false
      if (type != other.type) return false
      if (hidden != other.hidden) return false
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + (if (hidden) 1 else 0)
      return result
    }

    override fun toString(): String = "Locked(type=$type, hidden=$hidden)"
  }
}
