/*
 * Internal alias: AchievementDelayedDelivery returns SocialNotificationPresented whenever the
 * extension property is read.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AchievementDelayedDelivery: HawkinsIcon
  get() = SocialNotificationPresented
