package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun cpuMetricsValues(tier: Token.ThemeValues.Companion): Token.ThemeValues = CpuMetricsValues
