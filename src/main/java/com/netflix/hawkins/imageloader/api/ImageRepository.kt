package com.netflix.hawkins.imageloader.api

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Deferred

interface ImageRepository {
    fun interface Factory {
        /**
         * A fun interface, so a factory can be passed as a lambda that takes the Context.
         */
        fun create(context: Context): ImageRepository
    }

    fun load(uri: String, allowHardware: Boolean): Deferred<ImageBitmap?>
}

/** The repository under the name the preview asset loader implements. */
typealias ImageLoader = ImageRepository
