package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns PlayerStatus. Java reaches it through class LeaderboardService.
 */
fun Token.Color.Companion.leaderboardService(): Token.Color = PlayerStatus
