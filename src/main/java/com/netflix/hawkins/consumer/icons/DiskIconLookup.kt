package com.netflix.hawkins.consumer.icons

/**
 * Provides the [DiskIcon] Hawkins icon.
 */
fun HawkinsIcon.Companion.diskIconProvider(): HawkinsIcon = DiskIcon
