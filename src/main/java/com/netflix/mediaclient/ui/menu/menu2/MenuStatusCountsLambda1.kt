/*
 * Fixed themed content that renders MenuStatusCounts with the argument 2 and an empty Modifier.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Theme

internal val MenuStatusCountsLambda1: @Composable (Theme) -> Unit = {
    MenuStatusCounts(2, Modifier)
}
