/*
 * Exposes EventHandlerColor, imported from the tokens.color package, as eventHandlerColor on the
 * Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.EventHandlerColor
import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.eventHandlerColor: Token.Color
  get() = EventHandlerColor
