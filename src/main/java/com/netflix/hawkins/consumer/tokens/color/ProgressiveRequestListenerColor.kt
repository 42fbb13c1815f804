/*
 * Hands back the shared ProgressiveRequestColorToken object; the companion argument is never read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun progressiveRequestColor(metric: Token.Color.Companion): Token.Color = ProgressiveRequestColorToken
