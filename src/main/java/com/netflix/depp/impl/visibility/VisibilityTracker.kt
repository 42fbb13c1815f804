package com.netflix.depp.impl.visibility

import kotlinx.coroutines.flow.SharedFlow

/** Tracks the keys of a list's items and tells each key once it has been seen. */
interface VisibilityTracker {
    fun visibleKeys(): SharedFlow<Any>

    suspend fun track(key: Any)
}
