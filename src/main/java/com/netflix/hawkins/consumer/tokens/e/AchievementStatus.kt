package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called on Token.Color.Companion; the receiver itself is not read.
 */
@Suppress("unused")
public object AchievementStatus { @JvmStatic fun getMetric(metric: Token.Color.Companion): Token.Color = FetchDirectionCompanion }
