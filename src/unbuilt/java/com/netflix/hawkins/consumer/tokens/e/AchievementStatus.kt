@file:JvmName("AchievementStatus")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called on Token.Color.Companion; the receiver itself is not read.
 */
@Suppress("unused")
public fun Token.Color.Companion.getMetric(): Token.Color = FetchDirectionCompanion
