/*
 * Exposes GuestPlayerIdColor as a read-only guestPlayerId extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.guestPlayerId: Token.Color
  get() = GuestPlayerIdColor
