package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns PreferredLanguageReset. Java reaches it through class LeaderboardEventStarted.
 */
fun Token.Color.Companion.leaderboardEventStarted(): Token.Color = PreferredLanguageReset
