/*
 * Exposes MutedColor as a read-only Token.Color companion property.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.colors.MutedColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.mutedColor: Token.Color
    get() = MutedColor
