/*
 * Internal alias: AchievementsApi forwards to isLocked each time the getter is called.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementsApi: HawkinsIcon
  get() = isLocked
