/*
 * Exposes the EventSenderColor object as eventSenderColor on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.eventSenderColor: Token.Color
  get() = EventSenderColor
