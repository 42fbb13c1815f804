/*
 * Exposes presence as an alias of FriendsColor, while presenceColor returns ComponentSecondary.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.presence: Token.Color get() = FriendsColor

fun presenceColor(metric: Token.Color.Companion): Token.Color = 
    ComponentSecondary
