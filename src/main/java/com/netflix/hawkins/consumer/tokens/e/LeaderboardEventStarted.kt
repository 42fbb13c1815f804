package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns Indigo300Color. Java reaches it through class LeaderboardEventStarted.
 */
fun Token.Color.Companion.indigo300(): Token.Color = Indigo300Color
