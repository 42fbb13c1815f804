package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes applicationBuildVersion on Token.Color's companion, and every read returns the
 * ApplicationIsInForegroundColor object.
 */
val Token.Color.Companion.applicationBuildVersion: Token.Color
  get() = ApplicationIsInForegroundColor
