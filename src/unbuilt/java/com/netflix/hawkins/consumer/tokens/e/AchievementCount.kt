@file:JvmName("AchievementCount")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposed from Java as a static method of the AchievementCount class.
 */
@Suppress("unused")
public fun Token.Color.Companion.diff(): Token.Color = LeaderboardEntry
