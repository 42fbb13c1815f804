/*
 * Exposes the EventListenerColor object as eventListenerColor on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.eventListenerColor: Token.Color
  get() = EventListenerColor
