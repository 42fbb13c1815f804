package com.netflix.image

import android.app.Activity

/**
 * Provides image loaders bound to an activity.
 */
interface MetricsProvider {
    /**
     * Creates an image loader.
     *
     * @return The image loader
     */
    fun createImageLoader(): ImageLoader

    companion object {
        /**
         * Creates a provider for the given activity.
         * @param activity The activity the images are loaded for.
         * @return The provider for the activity
         */
        fun forActivity(activity: Activity): MetricsProvider {
            // Always returns a new provider, which holds the activity for as long as it and its
            // loaders live.
            return ActivityMetricsProvider(activity)
        }
    }

}
