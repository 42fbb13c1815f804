/*
 * Composes MenuStatusCounts with the fixed first argument 2 and a bare Modifier.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun menuStatusCountsLambda() {
    MenuStatusCounts(
        2,
        Modifier,
    )
}
