/*
 * Static accessor that ignores its argument and returns BlockStatusAsync as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AchievementMetadata { @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = BlockStatusAsync }
