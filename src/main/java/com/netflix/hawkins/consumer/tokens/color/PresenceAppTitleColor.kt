/*
 * Aliases presenceAppTitle to NotificationStateColor on every access.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.presenceAppTitle: Token.Color get() = NotificationStateColor
