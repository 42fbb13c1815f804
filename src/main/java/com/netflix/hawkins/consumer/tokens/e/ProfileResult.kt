/*
 * Exposes ProfileEventHandler as Token.Color.profileResult, and each read returns that same
 * singleton object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.profileResult: Token.Color
  get() = ProfileEventHandler
