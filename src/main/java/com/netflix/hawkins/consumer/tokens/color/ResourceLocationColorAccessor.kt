/*
 * Adds Token.Color.ResourceLocation, whose getter returns ResourceLocationColor on each read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.ResourceLocation: Token.Color
    get() = ResourceLocationColor
