/*
 * Adds Token.Color.Status, whose getter hands back StatusColor each time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Status: Token.Color
    get() = StatusColor
