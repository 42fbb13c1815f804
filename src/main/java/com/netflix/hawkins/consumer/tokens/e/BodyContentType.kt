package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes bodyContentType on Token.Color's companion, and every read returns the BodyColor object.
 */
val Token.Color.Companion.bodyContentType: Token.Color
  get() = BodyColor
