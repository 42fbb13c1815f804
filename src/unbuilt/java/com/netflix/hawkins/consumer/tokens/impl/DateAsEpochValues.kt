package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun dateAsEpochValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = DateAsEpochValues
