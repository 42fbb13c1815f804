/*
 * Returns getBorderError0d7_KjU as its HawkinsIcon; variant defaults to DEFAULT.
 */
package com.netflix.hawkins.consumer.icons

public fun hawkinsThemeInputPinCodeColorsIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return getBorderError0d7_KjU
}
