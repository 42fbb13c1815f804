package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as KeyedTestId
import com.netflix.clcs.core.model.field.Field as ConfigValue

/**
 * Configuration for EMVCo 3DS device data collection.
 */
public data class CompositeMetricsCollectorBuilder(
    override val key: String,
    override val testId: String?,
    val url: String,
    val token: String,
    val responseToken: ConfigValue,
    val windowSize: ConfigValue,
    val fallback: ConfigValue,
    val fallbackUrl: String,
) : KeyedTestId
