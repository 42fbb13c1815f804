/*
 * Adds a companion extension that returns the CpuMetricsCollectorInitializer object as a
 * Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.CpuMetricsCollectorInitializer(): Token.Color = CpuMetricsCollectorInitializer
