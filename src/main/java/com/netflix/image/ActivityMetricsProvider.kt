package com.netflix.image

import android.app.Activity

/**
 * Provider of image loaders that load through the given activity.
 *
 * @property activity The activity the images are loaded for
 */
internal class ActivityMetricsProvider(internal val activity: Activity) :
    MetricsProvider {
    /**
     * Creates an image loader backed by Glide.
     *
     * @return The image loader
     */
    override fun createImageLoader(): ImageLoader {
        // Each call returns a new loader that keeps this provider, and so the activity, reachable.
        return GlideCompositeMetrics(this)
    }
}
