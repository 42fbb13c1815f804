/*
 * Companion extension that returns AchievementDatabaseColor directly, with no arguments and no
 * lookup.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.achievementDatabaseColorFor(): Token.Color {
  return AchievementDatabaseColor
}
