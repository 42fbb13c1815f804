/*
 * Describes one achievement for display and defines how achievements sort. The sort uses status
 * first, through AchievementStatus's own ordering, and then the localized title. Equality and
 * hashing cover all five fields, but ordering looks only at status and title. So two achievements
 * with different ids can compare as 0 and still be unequal.
 */
package com.netflix.games.achievements.uiInfra.api.models

/**
 * Our model for displaying an achievement in the UI.
 */
public class Achievement(
  public val achievementId: String,
  public val localizedTitle: String,
  /** The description matching the achievement's locked or unlocked state */
  public val localizedDescription: String,
  /** May be null when no image is available */
  public val imageUrl: String?,
  public val status: AchievementStatus,
) : Comparable<Achievement> {
  override fun compareTo(other: Achievement): Int {
    val statusCompare = status.compareTo(other.status)
    return when (statusCompare) {
      // String.compareTo goes by UTF-16 char values, not by locale. For example, "Zeta" (Z = 90)
      // sorts before "alpha" (a = 97).
      0 -> localizedTitle.compareTo(other.localizedTitle)
      else -> statusCompare
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Achievement) return false
    if (achievementId != other.achievementId) return false
    if (localizedTitle != other.localizedTitle) return false
    if (localizedDescription != other.localizedDescription) return false
    if (imageUrl != other.imageUrl) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = achievementId.hashCode()
    result = 31 * result + localizedTitle.hashCode()
    result = 31 * result + localizedDescription.hashCode()
    // A null imageUrl adds 0 to the hash, which keeps hashing consistent with equals treating two
    // null urls as equal.
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String =
    "Achievement(achievementId=$achievementId" +
            ", localizedTitle=$localizedTitle" +
            ", localizedDescription=$localizedDescription" +
            ", imageUrl=$imageUrl" +
            ", status=$status)"
}
