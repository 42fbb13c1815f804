/*
 * Static accessor that ignores its argument and returns showAchievementsPanel as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AchievementEntry { @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = showAchievementsPanel }
