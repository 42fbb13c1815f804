/*
 * Exposes HttpEntityColor as a read-only httpEntity extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.httpEntity: Token.Color
  get() = HttpEntityColor
