/*
 * Hands back the shared FtlSessionColorToken object; the companion argument is never read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun ftlSessionColor(metric: Token.Color.Companion): Token.Color = FtlSessionColorToken
