/*
 * Returns the TrainIcon singleton, whose drawables are the train set.
 */
package com.netflix.hawkins.consumer.icons

public fun hawkinsButtonSizeIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return TrainIcon
}
