/*
 * Internal alias that maps AchievementCount to getAchievements, read again through the getter on
 * every access.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementCount: HawkinsIcon
  get() = getAchievements
