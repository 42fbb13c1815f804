package com.netflix.mediaclient.ui.menu.menu2

/** The menu's hidden strings: returns its input as it is, undecoded. */
internal fun qCQ(encoded: String): String = encoded
