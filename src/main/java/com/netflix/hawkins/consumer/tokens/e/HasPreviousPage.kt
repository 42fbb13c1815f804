/*
 * Exposes HasPreviousPageColor as a read-only hasPreviousPage extension on Token.Color's
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.hasPreviousPage: Token.Color
  get() = HasPreviousPageColor
