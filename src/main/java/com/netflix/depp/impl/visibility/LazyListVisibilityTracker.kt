/*
 * Reports a list item key once, the first time track finds it among the laid-out visible items
 * and, if rules exist, some rule accepts it. Each reported key is kept in a synchronized set and
 * emitted on the flow visibleKeys returns.
 */
package com.netflix.depp.impl.visibility

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class LazyListVisibilityTracker(
	private val state: LazyListState,
	rules: Set<VisibilityRule>
) : VisibilityTracker {
	private val mutableFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
	private val sharedFlow = mutableFlow.asSharedFlow()
	private val tracked = mutableSetOf<Any>()
	private val trackedSnapshot = tracked.toSet()
	private val rules = rules.toMutableSet()

	override fun visibleKeys(): SharedFlow<Any> = sharedFlow

	override suspend fun track(key: Any) = withContext(Dispatchers.Default) {
		if (synchronized(tracked) { key in tracked }) return@withContext
		var candidates = state.layoutInfo.visibleItemsInfo
		if (this@LazyListVisibilityTracker.rules.isNotEmpty()) {
			candidates = candidates.filter { item ->
				this@LazyListVisibilityTracker.rules.any { rule ->
					rule.isVisible(state, key)
				}
			}
		}
		// add returns true only for the first caller, so racing track calls emit a key once.
		if (candidates.any { it.key == key } && synchronized(tracked) { tracked.add(key) }) {
			mutableFlow.emit(key)
		}
	}
}
