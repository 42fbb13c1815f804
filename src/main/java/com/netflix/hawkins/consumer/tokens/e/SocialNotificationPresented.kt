package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * It has no colors of its own and resolves to Indigo600Color.
 */
public fun Token.Color.Companion.SocialNotificationPresented(): Token.Color = Indigo600Color
