/*
 * Returns the FolderUserIcon singleton, whose name() is folder-user.
 */
package com.netflix.hawkins.consumer.icons

fun getPlayerIdentitiesRequestIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return FolderUserIcon
}
