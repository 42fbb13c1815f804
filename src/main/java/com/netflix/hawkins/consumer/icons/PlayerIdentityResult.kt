/*
 * Returns GamePlayerList for any argument; the when has no branch besides else.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [GamePlayerList] icon. **/
object PlayerIdentityResult {
    @JvmStatic
    fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> GamePlayerList
    }
}
