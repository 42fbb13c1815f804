package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes blocks on Token.Color's companion, and every read returns OnPresenceUpdatedColor.
 */
val Token.Color.Companion.blocks: Token.Color
  get() = OnPresenceUpdatedColor
