/*
 * Returns the GenreFantasyIcon object, named genre-fantasy, on every call.
 */
package com.netflix.hawkins.consumer.icons

fun guestModeSetupEndIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return GenreFantasyIcon
}
