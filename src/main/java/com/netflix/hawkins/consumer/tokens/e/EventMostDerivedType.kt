/*
 * Exposes EventMostDerivedTypeColor as a read-only eventMostDerivedType extension on Token.Color's
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.eventMostDerivedType: Token.Color
  get() = EventMostDerivedTypeColor
