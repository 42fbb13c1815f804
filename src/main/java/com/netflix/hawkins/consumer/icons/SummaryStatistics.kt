package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [PushNotificationsRegistrationType] icon.
 */
public object SummaryStatistics {
    /**
     * JvmStatic makes this a static method for Java; every call returns the
     * PushNotificationsRegistrationType object.
     */
    @JvmStatic
    public fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon = PushNotificationsRegistrationType
}
