package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun tagValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = TagValues
