/*
 * Returns FootageClipStarWandIcon, whose drawables are the footage-clip-star-wand set, for any
 * companion argument.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [FootageClipStarWandIcon] icon. **/
object PreferredLanguageResetCached {
    @JvmStatic
    fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> FootageClipStarWandIcon
    }
}
