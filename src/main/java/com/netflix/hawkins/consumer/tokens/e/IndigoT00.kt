/*
 * Public static accessor that exposes the internal AchievementShowNotification object, typed only
 * as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object IndigoT00 { @JvmStatic fun getMetric(metric: Token.Color.Companion): Token.Color = AchievementShowNotification }
