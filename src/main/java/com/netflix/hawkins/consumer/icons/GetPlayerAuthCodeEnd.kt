/*
 * Returns the FolderXIcon singleton, which is mapped to the folder-x drawables.
 */
package com.netflix.hawkins.consumer.icons

fun getPlayerAuthCodeEndIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return FolderXIcon
}
