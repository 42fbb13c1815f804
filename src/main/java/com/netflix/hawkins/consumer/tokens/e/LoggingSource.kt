/*
 * Maps netflixTraceEventTypeTiming on the Token.Color companion to ForegroundSystemLinkColor on
 * every read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.netflixTraceEventTypeTiming: Token.Color
  get() = ForegroundSystemLinkColor
