package com.netflix.hawkins.consumer.icons

/**
 * Accessor for the [TestAllocations] icon.
 */
public object TimeZone {
    /**
     * JvmStatic lets Java call this as a static method; every call returns the TestAllocations
     * object.
     */
    @JvmStatic
    public fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = TestAllocations
}
