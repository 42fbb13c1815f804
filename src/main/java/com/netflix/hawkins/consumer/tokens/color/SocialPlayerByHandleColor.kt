/*
 * Resolves socialPlayerByHandleColor to the SocialNotificationsColor token object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun socialPlayerByHandleColor(metric: Token.Color.Companion): Token.Color =
    SocialNotificationsColor
