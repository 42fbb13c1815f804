/*
 * Supplies reusable composable lambdas for section layouts: a fixed 6dp-high gap that can be
 * emitted as a lazy list item, and a slot that draws nothing.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SectionSpacers {
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.height(6.dp))
    }

    val empty: @Composable () -> Unit = {
    }
}
