/*
 * Exposes a composable content lambda that draws no UI at all.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.runtime.Composable

internal object StandardSectionPlaceholder {
    val content: @Composable () -> Unit = {}
}
