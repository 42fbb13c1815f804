/*
 * Exposes a Compose composition local config that falls back to a default HTML-format config when
 * none is provided.
 */
package com.netflix.clcs.core.config

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

private val localClcsConfig = compositionLocalOf(defaultFactory = ::defaultClcsConfig)
private fun defaultClcsConfig() = ClcsConfig()

val LocalClcsConfig: ProvidableCompositionLocal<ClcsConfig> get() = localClcsConfig
