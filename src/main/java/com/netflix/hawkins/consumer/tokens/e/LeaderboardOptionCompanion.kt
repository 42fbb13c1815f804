package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the LeaderboardOption object defined in LeaderboardOption.kt.
 */
fun Token.Color.Companion.leaderboardOptionCompanion(): Token.Color = LeaderboardOption
