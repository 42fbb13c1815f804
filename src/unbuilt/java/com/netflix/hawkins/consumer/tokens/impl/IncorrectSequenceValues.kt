package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun incorrectSequenceValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = FoundationalSpacingSmallAlt
