package com.netflix.profiler.ui

import androidx.compose.runtime.Composable

/**
 * Stand-in for the render profiler the screens wrap their content in (a development tool outside
 * this SDK): it shows the content as it is.
 */
@Composable
fun GetReactProfiler(content: @Composable () -> Unit) {
    content()
}
