/*
 * Exposes PresenceInfoResult as Token.Color.presenceInfo through a getter with no backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.presenceInfo: Token.Color
  get() = PresenceInfoResult
