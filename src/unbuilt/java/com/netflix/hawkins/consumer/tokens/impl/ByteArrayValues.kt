package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun byteArrayValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = ByteArrayValues
