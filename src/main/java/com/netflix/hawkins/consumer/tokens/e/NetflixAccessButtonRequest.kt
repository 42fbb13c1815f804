package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the InputBorderColor object; Java uses the NetflixAccessButtonRequest class.
 */
public val Token.Color.Companion.inputBorder: Token.Color
  get() = InputBorderColor
