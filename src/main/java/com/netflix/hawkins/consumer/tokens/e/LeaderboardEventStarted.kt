package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns Indigo300Color. Java reaches it through class LeaderboardEventStarted.
 */
fun Token.Color.Companion.leaderboardEventStarted(): Token.Color = Indigo300Color
