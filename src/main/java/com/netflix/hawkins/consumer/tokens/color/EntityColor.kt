/*
 * Hands back the shared EntityColorToken object; the companion argument is never read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun entityColor(metric: Token.Color.Companion): Token.Color = EntityColorToken
