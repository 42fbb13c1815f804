package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun removeEntryValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = RemoveEntryValues
