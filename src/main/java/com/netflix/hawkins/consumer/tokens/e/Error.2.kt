package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ErrorColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Extension properties hold no state; every read returns ErrorColor.
 */
public val Token.Color.Companion.error: Token.Color
  get() = ErrorColor
