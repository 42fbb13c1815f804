package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [VolleyFileUtils] icon.
 */
public object StringRequest {
    /**
     * JvmStatic exposes this as a static method to Java; every call returns the VolleyFileUtils
     * object.
     */
    @JvmStatic
    public fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = VolleyFileUtils
}
