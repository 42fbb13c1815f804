/*
 * Always yields WeatherSnowIcon, the environment-category weather-snow icon, ignoring the
 * companion argument.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [WeatherSnowIcon] icon. **/
object PlayerAgeGate {
    @JvmStatic
    fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> WeatherSnowIcon
    }
}
