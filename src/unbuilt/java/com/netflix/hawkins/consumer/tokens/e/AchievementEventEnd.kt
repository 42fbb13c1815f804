@file:JvmName("AchievementEventEnd")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns AchievementNotificationShown; its Dark and Light values are identical.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = AchievementNotificationShown
