package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the FriendsColor object itself, so its metrics apply here too.
 */
val Token.Color.Companion.presence: Token.Color get() = FriendsColor
