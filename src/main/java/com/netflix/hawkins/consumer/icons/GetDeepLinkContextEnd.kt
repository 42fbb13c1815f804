/*
 * Returns the GenreAdventureIcon object, so every call shares one instance.
 */
package com.netflix.hawkins.consumer.icons

fun getDeepLinkContextEndIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return GenreAdventureIcon
}
