/*
 * Internal alias: AchievementEventEnd yields InGameEventBase through a getter with no backing
 * field.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementEventEnd: HawkinsIcon
  get() = InGameEventBase
