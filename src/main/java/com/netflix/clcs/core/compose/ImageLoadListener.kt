package com.netflix.clcs.core.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** Told, by the image's key, when a screen's image starts loading, has loaded and has failed to load. */
interface ImageLoadListener {
    fun notifyLoadStarted(key: String)

    fun notifyLoadSuccess(key: String)

    fun notifyLoadFailure(key: String)
}

/** The listener the shown images tell; outside a screen that gives one, nobody is told. */
val LocalImageLoadListener = staticCompositionLocalOf<ImageLoadListener> {
    object : ImageLoadListener {
        override fun notifyLoadStarted(key: String) = Unit

        override fun notifyLoadSuccess(key: String) = Unit

        override fun notifyLoadFailure(key: String) = Unit
    }
}
