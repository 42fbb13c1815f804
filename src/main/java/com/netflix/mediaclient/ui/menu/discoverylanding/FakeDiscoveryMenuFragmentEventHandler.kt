package com.netflix.mediaclient.ui.menu.discoverylanding

/** Holder of the discovery menu's hidden strings: returns its input as it is, undecoded. */
object FakeDiscoveryMenuFragmentEventHandler {
    @JvmStatic
    fun qwh(encoded: String): String = encoded
}
