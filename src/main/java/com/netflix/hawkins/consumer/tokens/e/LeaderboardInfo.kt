/*
 * surfaceSystemErrorSubtle() returns the LeaderboardInfoColor object as its Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.surfaceSystemErrorSubtle(): Token.Color = LeaderboardInfoColor
