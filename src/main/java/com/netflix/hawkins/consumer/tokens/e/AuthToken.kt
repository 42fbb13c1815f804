package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes authToken on Token.Color's companion, and every read returns AuthenticatorColor.
 */
val Token.Color.Companion.authToken: Token.Color
  get() = AuthenticatorColor
