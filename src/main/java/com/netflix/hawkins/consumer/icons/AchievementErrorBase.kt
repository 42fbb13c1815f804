/*
 * Maps the AchievementErrorBase companion extension to PushTokenRequested, read fresh on each
 * access.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementErrorBase: HawkinsIcon
  get() = PushTokenRequested
