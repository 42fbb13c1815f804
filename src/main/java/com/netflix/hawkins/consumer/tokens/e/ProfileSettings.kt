/*
 * Exposes PushNotificationType as Token.Color.profileSettings through a getter with no backing
 * field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.profileSettings: Token.Color
  get() = PushNotificationType
