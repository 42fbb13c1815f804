/*
 * Holds a shared composable lambda that draws nothing, for content slots.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable

object EmptyContent {
    val content: @Composable (() -> Unit) = {
    }
}
