package com.netflix.depp.impl.visibility

import androidx.compose.foundation.lazy.LazyListState

class VisibleFractionRule(private val threshold: Float = 0.5f) : VisibilityRule {
	override suspend fun isVisible(state: LazyListState, itemKey: Any): Boolean {
		// Items that are not laid out count as not visible.
		val itemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == itemKey } ?: return false
		val layoutInfo = state.layoutInfo
		// Pixels of the item cut off at the start and at the end of the viewport.
		val trimmed = (layoutInfo.viewportStartOffset - itemInfo.offset).coerceAtLeast(0) +
			(itemInfo.offset + itemInfo.size - layoutInfo.viewportEndOffset).coerceAtLeast(0)
		// A 200px item with 50px cut off gives 1 - 50/200 = 0.75, which passes the default 0.5.
		val visibleRatio = 1f - (trimmed.toFloat().coerceAtLeast(0f) / itemInfo.size)
		return visibleRatio >= threshold
	}

	companion object
}
