/*
 * Adds Token.Color.CheckNotNull; its getter returns CheckNotNullColor every time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.CheckNotNull: Token.Color
    get() = CheckNotNullColor
