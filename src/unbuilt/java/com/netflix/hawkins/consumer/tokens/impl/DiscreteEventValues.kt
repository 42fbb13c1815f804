package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun discreteEventValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = DiscreteEventValues
