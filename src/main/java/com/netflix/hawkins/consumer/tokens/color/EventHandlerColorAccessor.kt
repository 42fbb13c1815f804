/*
 * Adds Token.Color.EventHandler, whose getter hands back EventHandlerColor every time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.EventHandler: Token.Color
    get() = EventHandlerColor
