/*
 * Maps netflixGamesColor on the Token.Color companion to Pink400Color on every read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.netflixGamesColor: Token.Color
  get() = Pink400Color
