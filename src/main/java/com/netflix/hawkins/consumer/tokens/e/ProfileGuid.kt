/*
 * Exposes RegisterForPushNotificationsEnded as Token.Color.profileGuid through a getter with no
 * backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.profileGuid: Token.Color
  get() = RegisterForPushNotificationsEnded
