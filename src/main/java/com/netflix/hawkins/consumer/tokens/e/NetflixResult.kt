/*
 * Maps pinkT20 on the Token.Color companion to the NetflixGamesCompanion token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.pinkT20: Token.Color
  get() = NetflixGamesCompanion
