package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "weather-snow": name, then small, standard, large and jumbo drawables. **/
internal object WeatherSnowIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Environment
    }

    override fun name(): String = "weather-snow"
    /**
     * painter picks getMetric for Small, putMetric for Standard, set for Large, CompositeMetrics
     * for Jumbo; each id must match its size.
     */
    override fun small(): Int = R.drawable.ic_hawkins_weather_snow_small
    override fun standard(): Int = R.drawable.ic_hawkins_weather_snow_standard
    override fun large(): Int = R.drawable.ic_hawkins_weather_snow_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_weather_snow_jumbo
}
