package com.netflix.nfgsdk.ui

/** Whether the Netflix UI is showing over the game, and who hears it show and hide (UiVisibilityManager). */
interface NetflixUiState {
    fun isVisible(): Boolean

    fun addListener(listener: Listener)

    interface Listener {
        fun onNetflixUiVisible()

        fun onNetflixUiHidden()
    }
}
