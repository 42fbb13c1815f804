/*
 * Keeps the host-environment composition local private behind an accessor; reading it without a
 * provider yields HostEnvironment.Default.
 */
package com.netflix.clcs.core.host.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

private val HostEnvironmentLocal =
  compositionLocalOf<HostEnvironment> { defaultHostEnvironment() }

public fun hostEnvironmentLocal(): ProvidableCompositionLocal<HostEnvironment> = HostEnvironmentLocal

private fun defaultHostEnvironment() = HostEnvironment.Default
