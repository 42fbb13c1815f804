package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * This is an alias of SocialNotificationStateCompanionWhenMappings, so it draws nothing: alpha is
 * 0.
 */
public fun Token.Color.Companion.SocialNotificationStateKt(): Token.Color = SocialNotificationStateCompanionWhenMappings
