/*
 * Returns getControllerCharacteristics as the HawkinsIcon; variant defaults to
 * HawkinsIcon.Variant.DEFAULT.
 */
package com.netflix.hawkins.consumer.icons

fun gameTerminationIcon(variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT): HawkinsIcon {
    return getControllerCharacteristics
}
