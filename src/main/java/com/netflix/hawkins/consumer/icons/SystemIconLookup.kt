package com.netflix.hawkins.consumer.icons

/**
 * Provides the [SystemIcon] Hawkins icon.
 */
fun HawkinsIcon.Companion.systemIconProvider(): HawkinsIcon = SystemIcon
