/*
 * Ignores its companion argument and always returns CpuMetricsValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun cpuMetricsValues(tier: Token.Dimension.Companion): Token.Dimension = CpuMetricsValues
