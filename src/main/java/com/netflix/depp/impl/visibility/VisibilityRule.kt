package com.netflix.depp.impl.visibility

import androidx.compose.foundation.lazy.LazyListState

/** Whether the item of a lazy list keyed [itemKey] counts as seen. */
interface VisibilityRule {
    suspend fun isVisible(state: LazyListState, itemKey: Any): Boolean
}
