package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves stepDescColor to the StepNumberColor object defined in StepNumberColor.kt, so both
 * names share one color map.
 */
public fun stepDescColor(metric: Token.Color.Companion): Token.Color =
    StepNumberColor
