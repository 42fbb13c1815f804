/*
 * Public static accessor that exposes the internal AchievementNotificationShown object, typed only
 * as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object Indigo950 { @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = AchievementNotificationShown }
