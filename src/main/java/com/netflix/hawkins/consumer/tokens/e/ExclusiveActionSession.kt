/*
 * Exposes ExclusiveActionSessionColor as a read-only exclusiveActionSession extension on
 * Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.exclusiveActionSession: Token.Color
  get() = ExclusiveActionSessionColor
