/*
 * Exposes HandleColor as a read-only handle extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.handle: Token.Color
  get() = HandleColor
