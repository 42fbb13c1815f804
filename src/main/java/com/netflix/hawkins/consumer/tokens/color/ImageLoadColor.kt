/*
 * Lets callers reach the ImageLoadColor token as Token.Color.imageLoad().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.imageLoad(): Token.Color =
    ImageLoadColor
