/*
 * Public static accessor that exposes the internal AchievementDelayedDelivery object, typed only
 * as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object Indigo800 { @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = AchievementDelayedDelivery }
