/*
 * Exposes EnvironmentNameColor as a read-only environmentName extension on Token.Color's
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.environmentName: Token.Color
  get() = EnvironmentNameColor
