package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun optionalHeaderValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = OptionalHeaderValues
