package com.netflix.hawkins.consumer.icons

/** Returns the [PreferredLanguageSetCached] icon. **/
object PreferredLanguageSet {
    /**
     * With only else in the when, all metric values return the same icon.
     */
    @JvmStatic
    fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> PreferredLanguageSetCached
    }
}
