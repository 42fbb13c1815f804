package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun sessionValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = SessionValues
