/*
 * Exposes IdColor as a read-only id extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.id: Token.Color
  get() = IdColor
