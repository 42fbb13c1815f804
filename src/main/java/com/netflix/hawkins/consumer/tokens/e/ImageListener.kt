/*
 * Exposes ImageListenerColor as a read-only imageListener extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.imageListener: Token.Color
  get() = ImageListenerColor
