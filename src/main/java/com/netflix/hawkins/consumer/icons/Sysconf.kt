package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [ArrowLeftRightIcon] icon.
 */
public object Sysconf {
    /**
     * JvmStatic allows a static call from Java; every call hands back the same ArrowLeftRightIcon object.
     */
    @JvmStatic
    public fun set(metric: HawkinsIcon.Companion): HawkinsIcon = ArrowLeftRightIcon
}
