package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun requestValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = RequestValues
