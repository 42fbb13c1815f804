/*
 * Holds the achievement categories a UI filter selects. Equality, hashing and the text form all
 * depend on that list alone, and an empty list is the default.
 */
package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.uiInfra.api.models.AchievementCategory

/**
 * Criteria used to filter achievements on the UI.
 */
public class AchievementFilter(public val categories: List<AchievementCategory> = emptyList()) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementFilter) return false
    // List equality compares elements in order, so the same categories in a different order make
    // unequal filters.
    if (categories != other.categories) return false
    return true
  }

  override fun hashCode(): Int = categories.hashCode()

  override fun toString(): String = "AchievementFilter(categories=$categories)"
}
