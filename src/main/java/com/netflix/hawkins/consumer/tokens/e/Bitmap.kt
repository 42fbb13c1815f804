package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes bitmap on Token.Color's companion, and every read returns Access200Color.
 */
val Token.Color.Companion.bitmap: Token.Color
  get() = Access200Color
