package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

/**
 * Captures the lifecycle of instances to increment and decrement [UiVisibilityManager]'s
 * internal activity counter, which is used to notify listeners when the Netflix UI becomes visible
 * or invisible.
 */
class VisibilityCounterViewModel : ViewModel() {

    /**
     * One increment per ViewModel rather than per activity instance, so recreation on rotation
     * leaves the count unchanged.
     */
    init {
        Log.d(TAG, "VisibilityCounterViewModel: incrementCounter++")
        UiVisibilityManager.incrementActivityCounter()
    }

    /**
     * Called only when the owner is finished for good. This balances the increment in init.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "VisibilityCounterViewModel: decrementCounter--")
        UiVisibilityManager.decrementActivityCounter()
    }

    companion object {
        private const val TAG = "UiVisibilityManager"
    }
}
