package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * It has no colors of its own and resolves to ShouldEnablePlayerAttribution.
 */
public fun Token.Color.Companion.SocialNotificationPresented(): Token.Color = ShouldEnablePlayerAttribution
