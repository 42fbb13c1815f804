/*
 * Always resolves to GetPlayerIdentitiesResponse; the companion parameter is taken but never
 * changes the outcome.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [GetPlayerIdentitiesResponse] icon. **/
object PreferredLanguageReset {
    @JvmStatic
    fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> GetPlayerIdentitiesResponse
    }
}
