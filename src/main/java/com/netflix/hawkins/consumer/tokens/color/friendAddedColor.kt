/*
 * Public accessor returning the FriendAddedColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun friendAddedColor(metric: Token.Color.Companion): Token.Color = FriendAddedColor
