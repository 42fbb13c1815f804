@file:JvmName("CpuFrequencyMetricsCollector")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers use this file's JvmName and pass Token.Dimension.Companion as the first argument.
 */
fun Token.Dimension.Companion.cpuFrequencyMetricsCollectorToken(): Token.Dimension =
    CpuFrequencyMetricsCollectorToken
