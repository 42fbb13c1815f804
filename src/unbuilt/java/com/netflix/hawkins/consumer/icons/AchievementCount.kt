package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads getAchievements.
 */
internal val HawkinsIcon.Marker.AchievementCount: HawkinsIcon
  get() = getAchievements
