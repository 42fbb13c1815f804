/*
 * Adds an outlineColor property on the Token.Color companion that returns OutlineColor.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.OutlineColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.outlineColor: Token.Color
    get() = OutlineColor
