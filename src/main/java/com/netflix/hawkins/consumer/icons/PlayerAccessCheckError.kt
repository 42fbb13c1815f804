/*
 * Exposes NetflixAccessButtonRequest through a JVM-static call; the lone else branch ignores the
 * argument.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [NetflixAccessButtonRequest] icon. **/
object PlayerAccessCheckError {
    @JvmStatic
    fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> NetflixAccessButtonRequest
    }
}
