/*
 * Internal alias: AchievementActionType resolves to OpenView each time the extension getter runs.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementActionType: HawkinsIcon
  get() = OpenView
