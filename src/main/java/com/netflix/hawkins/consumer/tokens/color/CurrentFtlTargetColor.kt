/*
 * Maps a Token.Color companion argument to the CurrentFtlTargetColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun currentFtlTargetColor(metric: Token.Color.Companion): Token.Color = CurrentFtlTargetColorToken
