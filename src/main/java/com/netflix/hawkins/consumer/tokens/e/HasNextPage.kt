/*
 * Exposes HasNextPageColor as a read-only hasNextPage extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.hasNextPage: Token.Color
  get() = HasNextPageColor
