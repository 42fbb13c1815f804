package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun cacheHeaderValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = CacheHeaderValues
