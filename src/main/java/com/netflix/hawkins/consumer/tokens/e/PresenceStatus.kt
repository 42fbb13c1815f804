/*
 * Exposes SlotStatus as Token.Color.presenceStatus, and the getter evaluates it again on every
 * access.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.presenceStatus: Token.Color
  get() = SlotStatus
