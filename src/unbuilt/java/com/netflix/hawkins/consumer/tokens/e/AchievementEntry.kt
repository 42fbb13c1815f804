@file:JvmName("AchievementEntry")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java sees this as AchievementEntry.CompositeMetrics, taking the receiver as its argument.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = showAchievementsPanel
