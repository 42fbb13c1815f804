package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [WhiteTranslucent2] color token; [metric] is not used.
 */
internal fun whiteTranslucent2(metric: Token.Color.Companion): Token.Color = WhiteTranslucent2
