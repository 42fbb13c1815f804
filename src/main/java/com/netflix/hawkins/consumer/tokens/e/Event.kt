/*
 * Exposes the AppHeartbeat object as appHeartbeat on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.appHeartbeat: Token.Color
  get() = AppHeartbeat
