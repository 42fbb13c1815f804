@file:JvmName("Achievement")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Typed as Token.Color, so callers reach only Token.Color members of the result.
 */
@Suppress("unused")
public fun Token.Color.Companion.set(): Token.Color = getPlayerCentricLeaderboardEntries
