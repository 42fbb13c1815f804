/*
 * The companion extension AchievementMetadata returns AppStateType; it stores nothing and reads
 * the value on demand.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementMetadata: HawkinsIcon
  get() = AppStateType
