package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes applicationVersion on Token.Color's companion, and every read returns
 * OnConfigChangedColor.
 */
val Token.Color.Companion.applicationVersion: Token.Color
  get() = OnConfigChangedColor
