/*
 * leaderboardPage() returns the SurfaceSystemInfoColor object as a Token.Color value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.leaderboardPage(): Token.Color = SurfaceSystemInfoColor
