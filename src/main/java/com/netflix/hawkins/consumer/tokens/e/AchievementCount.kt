/*
 * The companion argument is never read, and the call always yields LeaderboardEntry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AchievementCount { @JvmStatic fun diff(metric: Token.Color.Companion): Token.Color = LeaderboardEntry }
