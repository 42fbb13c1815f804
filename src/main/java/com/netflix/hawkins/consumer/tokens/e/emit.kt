/*
 * Hands back the SocialDaogetNotificationsFlowinlinedmap12 token, so that token decides this
 * color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun emitColor(metric: Token.Color.Companion): Token.Color {
    return SocialDaogetNotificationsFlowinlinedmap12
}
