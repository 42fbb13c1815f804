/*
 * Adds Token.Color.LastIndex, whose getter returns LastIndexColor on each read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.LastIndex: Token.Color
    get() = LastIndexColor
