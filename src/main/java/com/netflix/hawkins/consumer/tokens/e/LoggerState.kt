/*
 * Maps loggerStateColor on the Token.Color companion to DialogForegroundFinePrintColor on every
 * read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.loggerStateColor: Token.Color
  get() = DialogForegroundFinePrintColor
