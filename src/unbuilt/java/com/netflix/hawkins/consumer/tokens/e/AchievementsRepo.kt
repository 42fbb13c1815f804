@file:JvmName("AchievementsRepo")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java facade class AchievementsRepo holds this as a static method.
 */
@Suppress("unused")
public fun Token.Color.Companion.putMetric(): Token.Color = FetchDirection
