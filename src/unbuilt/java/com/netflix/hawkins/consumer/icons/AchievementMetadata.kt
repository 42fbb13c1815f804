package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads AppStateType.
 */
internal val HawkinsIcon.Marker.AchievementMetadata: HawkinsIcon
  get() = AppStateType
