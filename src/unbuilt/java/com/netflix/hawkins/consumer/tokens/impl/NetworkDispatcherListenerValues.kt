package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun networkDispatcherListenerValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = NetworkDispatcherListenerValues
