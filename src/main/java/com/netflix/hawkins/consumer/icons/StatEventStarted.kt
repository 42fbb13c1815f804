/*
 * Java-static accessor whose putMetric returns the StatEventCompleted icon object.
 */
package com.netflix.hawkins.consumer.icons

public object StatEventStarted {
    @JvmStatic
    public fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
        return StatEventCompleted
    }
}
