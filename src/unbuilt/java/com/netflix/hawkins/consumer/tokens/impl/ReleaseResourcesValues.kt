package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun releaseResourcesValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = ReleaseResourcesValues
