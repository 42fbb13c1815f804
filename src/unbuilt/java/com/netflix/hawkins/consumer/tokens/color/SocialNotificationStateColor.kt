/*
 * Maps a Token.Color companion argument to the SocialNotificationStateColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun socialNotificationStateColor(metric: Token.Color.Companion): Token.Color = SocialNotificationStateColorToken
