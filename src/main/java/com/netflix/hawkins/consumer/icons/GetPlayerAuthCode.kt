/*
 * Returns PushServiceInitialized as its HawkinsIcon; variant defaults to DEFAULT.
 */
package com.netflix.hawkins.consumer.icons

fun getPlayerAuthCodeIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return PushServiceInitialized
}
