package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the MoreLeaderboardEntriesColorToken color token.
 */
fun moreLeaderboardEntriesColor(metric: Token.Color.Companion): Token.Color = MoreLeaderboardEntriesColorToken
