/*
 * Yields LeaderboardEventCompleted on every call, since only an else branch exists.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [LeaderboardEventCompleted] icon. **/
object PreferredLanguageResetEnd {
    @JvmStatic
    fun set(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> LeaderboardEventCompleted
    }
}
