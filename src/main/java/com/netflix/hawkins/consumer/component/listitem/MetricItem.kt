/*
 * Closed set of metric entries: a text item with optional secondary and tertiary lines, or
 * composable content.
 */
package com.netflix.hawkins.consumer.component.listitem

import androidx.compose.runtime.Composable

sealed class MetricItem {
    class TextItem(
        val primary: String,
        val secondary: String?,
        val tertiary: String?
    ) : MetricItem()

    class ComposableItem : MetricItem() {
        /**
         * Reading this before it is assigned throws.
         */
        lateinit var content: @Composable () -> Unit
    }
}
