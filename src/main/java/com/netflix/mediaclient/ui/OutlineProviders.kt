/*
 * Assigns shared outline providers to views and caches one instance per distinct configuration in
 * a file-level map, so views with the same radius reuse one provider.
 */
package com.netflix.mediaclient.ui

import android.view.View
import android.view.ViewOutlineProvider

private val outlineProviders = mutableMapOf<String, ViewOutlineProvider>()

fun View.setRoundedOutline(
    radius: Int
) {
    val provider =
        if (radius <= 0) {
            null
        } else {
            outlineProviders.getOrPut(outlineKey(radius = radius, extendTop = false)) {
                RoundedOutlineProvider(
                    extendTop = false,
                    radius = radius,
                    extendBottom = false
                )
            }
        }
    if (provider != null) clipToOutline = true
    outlineProvider = provider
}

fun View.setPaddingOutline() {
    val provider = outlineProviders.getOrPut(outlineKey(extendBottom = true)) {
        PaddingOutlineProvider()
    }
    clipToOutline = true
    outlineProvider = provider
}

/**
 * Example: radius 8 gives the key "8|false|null" and the padding outline gives "null|null|true",
 * so the two kinds never share a cache entry.
 */
private fun outlineKey(
    radius: Int? = null,
    extendTop: Boolean? = null,
    extendBottom: Boolean? = null,
) = "$radius|$extendTop|$extendBottom"
