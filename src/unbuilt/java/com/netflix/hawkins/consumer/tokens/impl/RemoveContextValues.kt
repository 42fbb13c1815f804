package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun removeContextValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = RemoveContextValues
