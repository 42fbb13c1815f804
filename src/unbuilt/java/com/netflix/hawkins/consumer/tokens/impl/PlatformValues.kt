package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun platformValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = PlatformValues
