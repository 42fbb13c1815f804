package com.netflix.hawkins.compose.image

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Deferred

/**
 * Loads the images Hawkins content shows from their URLs. Written from its callers: the host makes
 * one per context through [Factory] (InterstitialsImpl loads through Glide), and the interstitial
 * coordinator provides it to the screens it shows as [LocalImageLoader].
 */
interface ImageLoader {
    fun loadImage(url: String, profileIcon: Boolean): Deferred<ImageBitmap>

    interface Factory {
        fun create(context: Context): ImageLoader
    }
}

/** The image loader of the screen being composed; null where no host gave one. */
val LocalImageLoader = staticCompositionLocalOf<ImageLoader?> { null }
