package com.netflix.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Each load suspends until Glide reports back, then returns the image or throws the load failure.
 */
interface ImageLoader {
    /**
     * Loads a drawable from the provided URL.
     * @param url The URL of the image to load.
     * @return The loaded drawable
     */
    suspend fun loadDrawable(url: String): Drawable

    /**
     * Loads a bitmap from the provided URL.
     * @param url The URL of the image to load.
     * @return The loaded bitmap
     */
    suspend fun loadBitmap(url: String): Bitmap

    /**
     * Loads a blurred bitmap from the provided URL.
     * @param url The URL of the image to load.
     * @return The loaded blurred bitmap
     */
    suspend fun loadBlurredBitmap(url: String): Bitmap

    companion object {
        /**
         * Creates the image loader for the given activity.
         * @param activity The activity the images are loaded for.
         * @return The image loader for the activity.
         */
        fun create(activity: Activity): ImageLoader {
            // Each call builds a new provider and a new loader around the activity, so loaders are
            // never shared between calls.
            return MetricsProvider.forActivity(activity).createImageLoader()
        }
    }
}
