/*
 * Returns FootageClipUploadIcon, the film-category footage-clip-upload icon, whatever companion is
 * passed.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [FootageClipUploadIcon] icon. **/
object PreferredLanguageSet {
    @JvmStatic
    fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> FootageClipUploadIcon
    }
}
