/*
 * Exposes an ImageLoader to Compose descendants through a static CompositionLocal that defaults to
 * null, so readers must handle its absence; ProvideCompositeMetrics installs a loader for its
 * content.
 */
package com.netflix.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Create a CompositionLocal for ImageLoader
internal val LocalCompositeMetrics: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }

// Utility function to provide ImageLoader
@Composable
fun ProvideCompositeMetrics(metrics: ImageLoader, content: @Composable () -> Unit) {
    // Because the local is static, changing the provided loader recomposes all of the content, not
    // only the readers.
    CompositionLocalProvider(LocalCompositeMetrics provides metrics, content = content)
}
