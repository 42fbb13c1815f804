/*
 * Returns getBlobContainer as its HawkinsIcon; the variant argument may be omitted.
 */
package com.netflix.hawkins.consumer.icons

public fun hawkinsInputPinCodeSizeIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return getBlobContainer
}
