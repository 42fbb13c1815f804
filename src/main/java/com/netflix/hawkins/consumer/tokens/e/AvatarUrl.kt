package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes avatarUrl on Token.Color's companion, and every read returns ScrubToDefaultColor.
 */
val Token.Color.Companion.avatarUrl: Token.Color
  get() = ScrubToDefaultColor
