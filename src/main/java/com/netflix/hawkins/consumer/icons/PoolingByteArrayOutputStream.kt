/*
 * Maps any companion argument to NoCache through a single else branch.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [NoCache] icon. **/
object PoolingByteArrayOutputStream {
    @JvmStatic
    fun set(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> NoCache
    }
}
