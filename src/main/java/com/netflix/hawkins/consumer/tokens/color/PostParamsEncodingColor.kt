/*
 * Aliases postParamsEncoding to PostParamsColor, so it shares that object's Base and Debug
 * palettes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.postParamsEncoding: Token.Color get() = PostParamsColor
