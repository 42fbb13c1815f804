package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads InGameEventBase.
 */
internal val HawkinsIcon.Marker.AchievementEventEnd: HawkinsIcon
  get() = InGameEventBase
