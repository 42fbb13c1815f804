/*
 * Pairs an unlocked count with a total count for display, giving value equality, hashing and a
 * text form over both numbers.
 */
package com.netflix.games.achievements.uiInfra.api.models

/** Simple DTO for use with achievement count display */
public class AchievementCount(public val unlocked: Int, public val total: Int) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementCount) return false
    if (unlocked != other.unlocked) return false
    if (total != other.total) return false
    return true
  }

  override fun hashCode(): Int {
    var result = unlocked.hashCode()
    // Int.hashCode is the value itself, so (1, 2) hashes to 31*1+2 = 33 while (2, 1) gives 63.
    result = 31 * result + total.hashCode()
    return result
  }

  override fun toString(): String = "AchievementCount(unlocked=$unlocked, total=$total)"
}
