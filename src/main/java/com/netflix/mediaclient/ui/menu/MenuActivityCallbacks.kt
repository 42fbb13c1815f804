package com.netflix.mediaclient.ui.menu

/** What MenuActivity asks of the menu fragment it shows. */
interface MenuActivityCallbacks {
    fun fetchProfilesList()

    fun refreshProfilesList()

    fun onNetworkChange()

    fun hideLoadingScreen()

    fun showLoadingScreen()

    /** Whether the fragment starts the game-handle creation flow instead of showing the menu. */
    fun willStartHandleCreationFlow(): Boolean
}
