@file:JvmName("AchievementError")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns AchievementDelayedDelivery, whose colors exist for the Base theme only.
 */
@Suppress("unused")
public fun Token.Color.Companion.putMetric(): Token.Color = AchievementDelayedDelivery
